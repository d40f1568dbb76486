/*
 * Calls i_2.v on the checkbox, header, name text and progress bar and i_2.T on the no-data layout,
 * and a null binding view throws.
 */
package app.photopicker

import kotlin.jvm.internal.i_2

/**
 * ──────────────────────────────────────────────────────────────
 *  UI state helpers
 * ----------------------------------------------------------------
 */
fun showEmptyState(fragment: PhotoPickerFragment) {
    i_2.v(fragment.binding.selectAllCheckBox!!)
    i_2.v(fragment.binding.headerText!!)
    i_2.v(fragment.binding.nameSoloText!!)
    i_2.v(fragment.binding.loadingProgress!!)
    i_2.T(fragment.binding.noDataLayout!!)
}
