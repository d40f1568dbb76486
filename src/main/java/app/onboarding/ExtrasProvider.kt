/*
 * Lazily supplies view-model creation extras for a caller tagged with a kind number. Every kind,
 * including values outside 0 to 4, reads the same activity property.
 */
package app.onboarding

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

// Supplies the host activity's default view-model creation extras.
class ExtrasProvider(private val owner: Fragment, private val kind: Int) : () -> CreationExtras {
    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so invoke
     * only while attached.
     */
    override fun invoke(): CreationExtras {
        return when (kind) {
            0 -> owner.requireActivity().defaultViewModelCreationExtras
            1 -> owner.requireActivity().defaultViewModelCreationExtras
            2 -> owner.requireActivity().defaultViewModelCreationExtras
            3 -> owner.requireActivity().defaultViewModelCreationExtras
            4 -> owner.requireActivity().defaultViewModelCreationExtras
            else -> owner.requireActivity().defaultViewModelCreationExtras
        }
    }
}
