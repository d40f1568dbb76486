/*
 * Enumerates file categories, each paired with a readable, mutable label string.
 */
package com.example.quabebex.wifidirect.utils.enums

// Seprated file type as enum
enum class FileType(var type: String) {
    FILE_IMAGE("Image"),
    FILE_VIDEO("Video"),
    FILE_APP("Application"),
    FILE_AUDIO("Audio"),
    FILE_FILE("File"),
    FILE_CONTACTS("Contact")
}
