/*
 * Does nothing when invoked; it fills any slot that needs a () -> Unit action.
 */
package com.example.smartswitch.ui.fragments

internal object OpenSettingNoOpAction : () -> Unit {
    override fun invoke() {}
}
