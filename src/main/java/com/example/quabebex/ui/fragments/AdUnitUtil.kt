/*
 * Fixed int codes to compare with priority values; any other value matches neither code.
 */
package com.example.quabebex.ui.fragments

/** The native-ad networks a priority entry can name (0, the default, names none). */
object AdUnitUtil {
    const val MAX_AD_UNITS = 1
    const val ADMOB_AD_UNITS = 2
}
