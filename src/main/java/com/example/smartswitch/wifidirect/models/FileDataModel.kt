/*
 * Describes one file or contact entry in a transfer, with defaults so callers can set only the
 * fields they need.
 */
package com.example.smartswitch.wifidirect.models

import androidx.annotation.Keep
import app.transfer.FileType
import app.transfer.TransferState
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectcontact.SelectContactDataViewModel
import java.io.Serializable

/**
 * Because the class is Serializable, any non-null field whose runtime type is not Serializable
 * makes writing it throw NotSerializableException.
 */
@Keep
class FileDataModel(
    val mFileName: String,
    val mFileSize: Int = 0,
    val mByteArray: ByteArray? = null,
    val mMimeType: FileType? = null,
    val mState: TransferState? = null,
    val mAllFileSize: Long? = null,
    val mContactData: SelectContactDataViewModel.AllContactDataModel? = null,
    val fileMime: String = "",
    val totalItems: Int = 0
) : Serializable
