/*
 * Lists six file categories plus NONE. Each carries a mutable label, and because enum entries are
 * singletons, changing that label changes it for every user.
 */
package com.example.quabebex.utils

enum class FileMimeType(var type: String) {
    FILE_IMAGE("Image"), FILE_VIDEO("Video"), FILE_APP("Application"), FILE_AUDIO("Audio"), FILE_FILE(
        "File"
    ),
    FILE_CONTACTS("Contact"), NONE("none")
}
