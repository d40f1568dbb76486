package com.example.smartswitch.data.models

/** One row of the transfer history (table history_data): a file sent or received. */
data class HistoryFiles(
    val t_id: Long = 0,
    val name: String?,
    val path: String?,
    val size: Int,
    val fileType: String?
)
