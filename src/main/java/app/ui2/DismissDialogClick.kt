/*
 * Click handler that dismisses its dialog on every click.
 */
package app.ui2

import android.app.Dialog
import android.view.View

class DismissDialogClick constructor(
    val dialog: Dialog,
    val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
                    dialog.dismiss()
    }
}
