/*
 * Subscribes a lambda to change notifications for a URI and its descendants, returning the
 * observer needed to unregister it later.
 */
@file:JvmName("FilePickerUtilsKt")

package com.example.quabebex.utils

import android.content.ContentResolver
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler

fun ContentResolver.registerObserver(
    uri: Uri,
    observer: (selfChange: Boolean) -> Unit
): ContentObserver {
    // Handler() posts callbacks to the calling thread's Looper.
    val contentObserver = object : ContentObserver(Handler()) {
        override fun onChange(selfChange: Boolean) {
            observer(selfChange)
        }
    }
    registerContentObserver(uri, true, contentObserver)
    return contentObserver
}
