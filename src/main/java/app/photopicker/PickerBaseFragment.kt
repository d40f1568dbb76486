/*
 * Makes the photo picker's Hilt injection step run once per fragment instance.
 */
package app.photopicker

import androidconnection.ui.BaseFragment

/**
 * Hilt base of the photo picker: a BaseFragment whose component must be the fragment component,
 * which implements the picker's injector.
 */
abstract class PickerBaseFragment : BaseFragment() {
    private var injected = false

    override fun inject() {
        if (!injected) {
            injected = true
            // The cast only checks that the generated component implements PhotoPickerEntryPoint,
            // and throws ClassCastException if it does not. The flag is set before the cast, so a
            // repeat call does nothing.
            generatedComponent() as PhotoPickerEntryPoint
        }
    }
}
