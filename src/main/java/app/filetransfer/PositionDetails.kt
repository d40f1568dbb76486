/*
 * Saves a tab position to private shared preferences using commit, which writes synchronously
 * before returning.
 */
package app.filetransfer

import android.content.Context

/** Stores the file tab to open ("PositionDetails"/"savePosition"), read by the file tabs screen. */
fun Context.ioDataUsed(position: Int) {
    getSharedPreferences("PositionDetails", 0).edit().putInt("savePosition", position).commit()
}
