/*
 * Holds two navigation arguments, index and direct, and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "index" and "direct". Absent keys fall back to -1 and false, the
 * same values as the constructor defaults.
 */
package com.example.quabebex.wifidirect.ui.selectdatatotransferscreen

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SelectDataScreenFragmentArgs(
    val index: Int = -1,
    val direct: Boolean = false
) : NavArgs {
    /**
     * Writes both keys every time, so fromBundle(toBundle()) returns an equal instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("index", this.index)
        result.putBoolean("direct", this.direct)
        return result
    }

    /**
     * Stores both values under the same keys that fromSavedStateHandle reads back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["index"] = this.index
        result["direct"] = this.direct
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectDataScreenFragmentArgs {
            // Sets the bundle's class loader to this class's before any value is read from it.
            bundle.classLoader = SelectDataScreenFragmentArgs::class.java.classLoader
            // An empty Bundle yields index -1 and direct false.
            val tmpIndex: Int = if (bundle.containsKey("index")) {
                bundle.getInt("index")
            } else {
                -1
            }
            val tmpDirect: Boolean = if (bundle.containsKey("direct")) {
                bundle.getBoolean("direct")
            } else {
                false
            }
            return SelectDataScreenFragmentArgs(tmpIndex, tmpDirect)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectDataScreenFragmentArgs {
            val tmpIndex: Int?
            if (savedStateHandle.contains("index")) {
                // A key that is present but holds null throws rather than taking the default; for
                // example, "index" mapped to null raises IllegalArgumentException.
                tmpIndex = savedStateHandle["index"]
                if (tmpIndex == null) {
                    throw IllegalArgumentException("Argument \"index\" of type integer does not support null values")
                }
            } else {
                tmpIndex = -1
            }
            val tmpDirect: Boolean?
            if (savedStateHandle.contains("direct")) {
                tmpDirect = savedStateHandle["direct"]
                if (tmpDirect == null) {
                    throw IllegalArgumentException("Argument \"direct\" of type boolean does not support null values")
                }
            } else {
                tmpDirect = false
            }
            return SelectDataScreenFragmentArgs(tmpIndex, tmpDirect)
        }
    }
}
