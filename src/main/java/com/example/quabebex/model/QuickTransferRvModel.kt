/*
 * Immutable value holding a name, an Int drawable and a position that defaults to 0.
 */
package com.example.quabebex.model

import androidx.annotation.Keep

@Keep
data class QuickTransferRvModel(
    val name: String,
    val drawable: Int,
    val position: Int = 0
)
