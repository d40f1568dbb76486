/** Stand-in for the custom-qr-generator library's QR payloads (not served here). */
package com.github.alexzhirkevich.customqrgenerator

interface QrData {
    /** The text the code holds. */
    fun encode(): String

    /** A URL payload: the text as given. */
    class Url(val url: String) : QrData {
        override fun encode(): String = url
    }
}
