/*
 * Context and View conveniences. The View helpers, logEvent and getFileTypeByExtension forward to
 * i_2. File opening is done here: it builds a FileProvider URI, guesses the MIME type from the
 * extension and offers a chooser.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.niam.quabebex.phonecloneapp.easytransfer.R
import java.io.File
import kotlin.jvm.internal.i_2

fun View.hideView() = i_2.v(this)

fun View.makeVisible() = i_2.T(this)

fun View.makeVisibleCompat() = i_2.U(this)

fun View.makeInvisible() = i_2.x(this)

fun View.showSnackbar(message: String) = i_2.M(this, message)

/** Analytics event: logged only. */
fun Context.logEvent(eventName: String) = i_2.E(this, eventName)

/** The received-files folder name for an extension ("Image", "Video", ..., "none"). */
fun Context.getFileTypeByExtension(extension: String): String = i_2.k(this, extension)

/** A content URI for file through the app's FileProvider. */
fun Context.getUriForFile(file: File): Uri? =
    FileProvider.getUriForFile(this, resources.getString(R.string.authorities), file)

/** Opens file in an app chosen by the user; a failure is shown on view. */
fun Context.openFileWithChooser(file: File, view: View?) {
    try {
        val uri = getUriForFile(file)
        if (uri != null) {
            // Example: a URI ending in report.pdf gives "pdf" and so application/pdf; an unknown
            // extension gives a null type.
            val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            val intent = Intent(Intent.ACTION_VIEW).apply {
                // Lets the chosen app read the FileProvider URI, which it could not open
                // otherwise.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                setDataAndType(uri, MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension))
            }
            startActivity(Intent.createChooser(intent, "Open File"))
        }
    } catch (e: Exception) {
        // Any failure lands here, such as a file outside the FileProvider's paths. A null message
        // shows as "null", and a null view shows nothing.
        view?.showSnackbar(e.message.toString())
    }
}
