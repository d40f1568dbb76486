/*
 * Immutable value pairing a file name with a count of selected items.
 */
package com.example.quabebex.model

import androidx.annotation.Keep

@Keep
data class MelsaRenSummaryModel(
    val fileName: String,
    val selectedCount: Int,
)
