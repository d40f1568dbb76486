/*
 * Helpers that take the text after a file name's last dot and test whether any listed extension
 * maps to a given MIME type.
 */
package com.example.quabebex.utils

import android.webkit.MimeTypeMap

import java.io.File

object FilePickerUtils {
    fun getFileExtension(file: File): String {
        val fileName = file.name
        return try {
            // With no dot, lastIndexOf gives -1, so the index is 0 and "README" returns "README".
            fileName.substring(fileName.lastIndexOf(".") + 1)
        } catch (e: Exception) {
            ""
        }
    }

    fun contains(types: Array<String>, mimeType: String?): Boolean {
        for (type in types) {
            val t = MimeTypeMap.getSingleton().getMimeTypeFromExtension(type)
            if (t == mimeType) {
                return true
            }
        }
        return false
    }
}
