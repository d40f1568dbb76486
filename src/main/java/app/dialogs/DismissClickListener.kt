/*
 * Click listener that runs the supplied action and then dismisses its dialog. Kind 0, kind 1 and
 * every other value take the same path, so kind has no effect on behaviour. Because the action
 * runs before dismiss, the dialog is still open while the action executes.
 */
package app.dialogs

import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Lambda

internal class DismissClickListener(
    private val action: () -> Unit,
    private val dialog: Dialog,
    private val kind: Int,
) : Lambda<Unit>(1), (View) -> Unit {

    override fun invoke(p1: View) {
        when (kind) {
            0 -> {
                action.invoke()
                dialog.dismiss()
            }

            1 -> {
                action.invoke()
                dialog.dismiss()
            }

            else -> {
                action.invoke()
                dialog.dismiss()
            }
        }
    }
}
