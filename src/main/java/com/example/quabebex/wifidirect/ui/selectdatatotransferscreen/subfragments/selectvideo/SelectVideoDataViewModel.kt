package com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectvideo

/** Row models of the videos tab (its state lives in app.selectvideo.VideoDataViewModel). */
class SelectVideoDataViewModel {
    /** One video from MediaStore: file path, display name, duration (ms) and byte size. */
    data class VideoDataModel(val path: String?, val name: String?, val duration: Int? = null, val size: Long? = null)
}
