/*
 * Formats a byte count as a readable size with decimal (1000-based) units and two fractional
 * digits.
 */
package com.example.quabebex.wifidirect.utils.extensions

fun Long.getFileSize(): String {
    var convertedSize = ""
    val sizeInKb = this / 1000.0
    val sizeInMb = sizeInKb / 1000.0
    val sizeInGb = sizeInMb / 1000.0
    val sizeInTb = sizeInGb / 1000.0
    // Example: 1500000 falls in the MB branch, 1.5, giving "1.50 MB"; anything under 1000,
    // negatives included, prints as raw bytes.
    if (this < 1000) {
        convertedSize = "$this Bytes"
    } else if (this >= 1000 && this < 1000000) {
        // String.format uses the default locale, so the decimal separator may be a comma.
        convertedSize = String.format("%.2f", sizeInKb) + " KB"
    } else if (this >= 1000000 && this < 1000000000) {
        convertedSize = String.format("%.2f", sizeInMb) + " MB"
    } else if (this >= 1000000000 && this < 1000000000000) {
        convertedSize = String.format("%.2f", sizeInGb) + " GB"
    } else if (this >= 1000000000000) {
        convertedSize = String.format("%.2f", sizeInTb) + " TB"
    }
    return convertedSize
}
