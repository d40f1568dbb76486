package com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectfile

/** Row models of the files tab (its state lives in app.selectfile.FileListViewModel). */
class SelectFileDataViewModel {
    /** One document from MediaStore: file path, display name and byte size. */
    data class AllFileDataModel(val path: String?, val name: String?, val size: Long? = null)
}
