package com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectphoto

/** Row models of the photos tab (its state lives in app.selectphoto.SelectPhotoViewModel). */
class SelectPhotoDataViewModel {
    /** One image from MediaStore: file path, display name and byte size. */
    data class AllImageDataModel(val path: String?, val name: String?, val size: Int? = null)
}
