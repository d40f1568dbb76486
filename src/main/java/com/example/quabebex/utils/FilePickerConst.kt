package com.example.quabebex.utils

/**
 * Constants of the old file pickers: the kinds of grid whose span count PickerManager keeps.
 */
object FilePickerConst {
    enum class SPAN_TYPE {
        FOLDER_SPAN,
        DETAIL_SPAN
    }
}
