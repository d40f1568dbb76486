/*
 * Carries the one required sendOrReceive string between screens, converting it to and from a
 * Bundle or a SavedStateHandle under the same key. Both from-methods reject a missing key or a
 * null value, so every instance built through them holds a non-null string.
 */
package com.example.quabebex.wifidirect.ui.wifidirectscreen.sendorreceiveoptionselection

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SendOrReceiveOptionSelectionFragmentArgs(
    val sendOrReceive: String,
) : NavArgs {
    /**
     * Writes under the same key that fromBundle reads, so toBundle followed by fromBundle gives
     * back an equal instance.
     */
    fun toBundle() = Bundle().apply {
        putString("sendOrReceive", this@SendOrReceiveOptionSelectionFragmentArgs.sendOrReceive)
    }

    fun toSavedStateHandle() = SavedStateHandle().apply {
        set("sendOrReceive", this@SendOrReceiveOptionSelectionFragmentArgs.sendOrReceive)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SendOrReceiveOptionSelectionFragmentArgs {
            // Sets the bundle's class loader to this class's own loader before any value is read
            // from it.
            bundle.setClassLoader(SendOrReceiveOptionSelectionFragmentArgs::class.java.classLoader)
            val __sendOrReceive : String?
            if (bundle.containsKey("sendOrReceive")) {
                __sendOrReceive = bundle.getString("sendOrReceive")
                if (__sendOrReceive == null) {
                    throw IllegalArgumentException("Argument \"sendOrReceive\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sendOrReceive\" is missing and does not have an android:defaultValue")
            }
            return SendOrReceiveOptionSelectionFragmentArgs(__sendOrReceive)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SendOrReceiveOptionSelectionFragmentArgs {
            // Mirrors fromBundle: the key must exist and hold a non-null value, or
            // IllegalArgumentException is thrown.
            val __sendOrReceive : String?
            if (savedStateHandle.contains("sendOrReceive")) {
                __sendOrReceive = savedStateHandle["sendOrReceive"]
                if (__sendOrReceive == null) {
                    throw IllegalArgumentException("Argument \"sendOrReceive\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sendOrReceive\" is missing and does not have an android:defaultValue")
            }
            return SendOrReceiveOptionSelectionFragmentArgs(__sendOrReceive)
        }
    }
}
