/*
 * Carries one boolean, isSender, between navigation destinations. It is written under the key
 * "isSender" into a Bundle or SavedStateHandle and read back through the companion factories. Both
 * readers fall back to false when the key is absent, so a round trip through toBundle and
 * fromBundle returns an equal object.
 */
package com.example.quabebex.wifidirect.ui.sendorreceivefailscreen

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SendOrReceiveDataFailReceiveArgs(
    val isSender: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isSender", this.isSender)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isSender", this.isSender)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SendOrReceiveDataFailReceiveArgs {
            bundle.classLoader = SendOrReceiveDataFailReceiveArgs::class.java.classLoader
            val __isSender : Boolean
            // An absent key yields false, the same as the constructor default, so
            // fromBundle(Bundle()) gives isSender = false.
            if (bundle.containsKey("isSender")) {
                __isSender = bundle.getBoolean("isSender")
            } else {
                __isSender = false
            }
            return SendOrReceiveDataFailReceiveArgs(
                __isSender
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SendOrReceiveDataFailReceiveArgs {
            val __isSender : Boolean?
            if (savedStateHandle.contains("isSender")) {
                __isSender = savedStateHandle["isSender"]
                // A key that is present but holds null is rejected here, whereas a missing key
                // falls back to false below.
                if (__isSender == null) {
                    throw IllegalArgumentException("Argument \"isSender\" of type boolean does not support null values")
                }
            } else {
                __isSender = false
            }
            return SendOrReceiveDataFailReceiveArgs(
                __isSender
            )
        }
    }
}
