/*
 * Mutable holder of Int icon and background colour values plus a title; every field can be
 * reassigned.
 */
package com.example.quabebex.model

import androidx.annotation.Keep

@Keep
data class SelectionItemsModel(var icon: Int, var backgroundColor: Int, var title: String)
