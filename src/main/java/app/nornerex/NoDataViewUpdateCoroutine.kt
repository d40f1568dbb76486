/*
 * Runs the same five binding view calls as FolderListErrorHandler, in the same order, from a
 * suspend function.
 */
package app.nornerex

import kotlin.jvm.internal.i_2

class NoDataViewUpdateCoroutine(
    private val fragment: PhotoPickerFragment
) {
    suspend fun update() {
        i_2.v(fragment.binding.checkBoxSelectAllPhotos)
        i_2.v(fragment.binding.textView2)
        i_2.v(fragment.binding.tvNameSolo)
        i_2.v(fragment.binding.spinKit)
        i_2.T(fragment.binding.clNoData)
    }
}
