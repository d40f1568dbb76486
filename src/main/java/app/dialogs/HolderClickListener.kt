/*
 * Click listener that dismisses whatever dialog the shared holder points to and then runs the
 * action. Kind 0 and every other kind behave the same.
 */
package app.dialogs

import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.ObjectRef

internal class HolderClickListener(
    private val holder: ObjectRef<Dialog?>,
    private val action: () -> Unit,
    private val kind: Int,
) : Lambda<Unit>(1), (View) -> Unit {

    override fun invoke(p1: View) {
        when (kind) {
            0 -> {
                // The holder is read at click time, so a dialog assigned after this listener was
                // built is the one dismissed. An empty holder skips the dismissal, but the action
                // still runs.
                holder.element?.dismiss()
                action.invoke()
            }

            else -> {
                holder.element?.dismiss()
                action.invoke()
            }
        }
    }
}
