/** Stand-in for the custom-qr-generator library's colour helper (not served here): an ARGB long as a colour int. */
package com.github.alexzhirkevich.customqrgenerator.style

fun Color(argb: Long): Int = argb.toInt()
