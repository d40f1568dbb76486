/*
 * Stateless helpers that Java calls as statics: two pure string functions for file names and three
 * builders of dialogs tied to an activity or context.
 */
package com.google.android.gms.internal.play_billing

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.niam.quabebex.phonecloneapp.easytransfer.R

/** R8-merged static helpers of the app: file-name helpers and two dialogs. */
object l0_2 {
    /** The file name without its extension, or null when nothing is left. */
    @JvmStatic
    fun b(fileName: String?): String? {
        // substringBeforeLast returns the whole name when there is no dot. So "photo.jpg" gives
        // "photo", "a.tar.gz" gives "a.tar", and "README" stays "README". ".nomedia" leaves "",
        // which the next line turns into null.
        val base = fileName?.substringBeforeLast('.') ?: return null
        return base.ifBlank { null }
    }

    /** The name with the characters a file name can't hold replaced by '_'. */
    @JvmStatic
    fun d(name: String): String = name.replace(Regex("[\\\\/:*?\"<>|]"), "_")

    /** A loading dialog over the activity; it is not shown yet. */
    @JvmStatic
    fun e(activity: Activity, cancelable: Boolean): Dialog {
        // The caller must call show itself; cancelable decides whether the back key dismisses the
        // dialog.
        val dialog = Dialog(activity)
        dialog.setContentView(R.layout.loading_dialog)
        dialog.setCancelable(cancelable)
        return dialog
    }

    /** Explains that a permission is needed; onAllow runs on the positive button, onCancel on the negative one. */
    @JvmStatic
    fun f(activity: Activity, onAllow: () -> Unit, onCancel: () -> Unit) {
        // The dialog is shown at once and not returned, so the caller cannot dismiss it later;
        // either button dismisses it after running its action.
        AlertDialog.Builder(activity)
            .setTitle(R.string.permission_required)
            .setMessage(R.string.need_permission_for_this_feature)
            .setPositiveButton(R.string.settings) { _, _ -> onAllow.invoke() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> onCancel.invoke() }
            .show()
    }

    /**
     * Explains a permission with the given text, whose link stays tappable; onAllow runs on the
     * positive button. Returns the dialog, shown.
     */
    @JvmStatic
    fun g(context: Context, text: SpannableString, cancelable: Boolean, onAllow: () -> Unit): Dialog {
        val dialog = AlertDialog.Builder(context)
            .setTitle(R.string.permission_required)
            .setMessage(text)
            .setCancelable(cancelable)
            .setPositiveButton(android.R.string.ok) { _, _ -> onAllow.invoke() }
            .show()
        // findViewById has to come after show, because the message view exists only once the
        // dialog is created. LinkMovementMethod then lets the link spans in the text react to
        // taps.
        dialog.findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
        return dialog
    }
}
