package com.example.quabebex.wifidirect.ui.selectdatatotransferscreen

/** The tab of the select-data screen whose select-all ran last. */
enum class SelectedDataType {
    PHOTO,
    AUDIO,
    FILE
}
