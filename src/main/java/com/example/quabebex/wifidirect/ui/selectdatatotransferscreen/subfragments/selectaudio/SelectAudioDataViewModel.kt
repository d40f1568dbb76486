package com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectaudio

/** Row models of the audio tab (its state lives in app.selectaudio.jobs.AudioListViewModel). */
class SelectAudioDataViewModel {
    /** One audio file from MediaStore: file path, display name, duration (ms) and byte size. */
    data class AllAudioListModel(val path: String?, val name: String?, val duration: Int? = null, val size: Int? = null)
}
