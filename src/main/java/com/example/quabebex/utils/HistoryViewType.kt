/*
 * Names the two history layouts, grid or linear list.
 */
package com.example.quabebex.utils

enum class HistoryViewType {
    GRID, LINEAR
}
