/*
 * Passes a single flag, fromMainScreen, to a destination through navigation arguments stored under
 * the key "fromMainScreen". toBundle and toSavedStateHandle write it, and fromBundle and
 * fromSavedStateHandle rebuild the object, so both sides must use the same key string. When the
 * key is missing, both readers produce false, which matches the constructor default.
 */
package com.example.quabebex.wifidirect.ui.wifidirectscreen.sendFinalScreen

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SendFinalScreenFragmentArgs(
    val fromMainScreen: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("fromMainScreen", this.fromMainScreen)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("fromMainScreen", this.fromMainScreen)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SendFinalScreenFragmentArgs {
            bundle.classLoader = SendFinalScreenFragmentArgs::class.java.classLoader
            val __fromMainScreen : Boolean
            // The explicit branch makes a missing key give false, the same default the constructor
            // declares.
            if (bundle.containsKey("fromMainScreen")) {
                __fromMainScreen = bundle.getBoolean("fromMainScreen")
            } else {
                __fromMainScreen = false
            }
            return SendFinalScreenFragmentArgs(
                __fromMainScreen
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SendFinalScreenFragmentArgs {
            val __fromMainScreen : Boolean?
            if (savedStateHandle.contains("fromMainScreen")) {
                __fromMainScreen = savedStateHandle["fromMainScreen"]
                // A stored null throws IllegalArgumentException rather than defaulting, because
                // the field is a non-null Boolean.
                if (__fromMainScreen == null) {
                    throw IllegalArgumentException("Argument \"fromMainScreen\" of type boolean does not support null values")
                }
            } else {
                __fromMainScreen = false
            }
            return SendFinalScreenFragmentArgs(
                __fromMainScreen
            )
        }
    }
}
