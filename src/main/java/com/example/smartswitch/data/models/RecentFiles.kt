package com.example.smartswitch.data.models

/** A received file as the received-files list shows it: its name (with extension) and its size text. */
data class RecentFiles(
    val fileName: String,
    val fileSize: String
)
