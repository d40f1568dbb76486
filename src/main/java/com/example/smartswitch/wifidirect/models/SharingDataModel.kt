/*
 * Pairs a file type with one nullable slot for each kind of selection: photo, video, audio, file,
 * contact or app. Every slot except the type defaults to null, so callers can set just the slot
 * they need.
 */
package com.example.smartswitch.wifidirect.models

import androidx.annotation.Keep
import app.transfer.FileType
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectapp.SelectAppsDataFragmentsViewModel
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectaudio.SelectAudioDataViewModel
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectcontact.SelectContactDataViewModel
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectfile.SelectFileDataViewModel
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectphoto.SelectPhotoDataViewModel
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectvideo.SelectVideoDataViewModel

@Keep
data class SharingDataModel(
    val mMimeType: FileType?,
    val mImageData: SelectPhotoDataViewModel.AllImageDataModel?=null,
    val mVideoData: SelectVideoDataViewModel.VideoDataModel?=null,
    val mAudioData: SelectAudioDataViewModel.AllAudioListModel?=null,
    val mFileData: SelectFileDataViewModel.AllFileDataModel?=null,
    val mContactData: SelectContactDataViewModel.AllContactDataModel?=null,
    val mAppData: SelectAppsDataFragmentsViewModel.AppList?=null,
)
