/*
 * Handles clicks on AudioAdapter rows (mode 0) or PhotoAdapter items (any other mode), and takes
 * the form of a (View) -> Unit so it can be passed as a click callback. In each mode one adapter
 * flag chooses between i_2.L with the item's content URI string and i_2.K with the bound position
 * and a layout tag.
 */
package app.ui.transfer

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.media.model.MediaItem
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.i_2

internal class ViewClickHandler(
    val holder: RecyclerView.Adapter<*>,
    val item: MediaItem,
    val position: Int,
    val mode: Int
) : Lambda<Unit>(1), (View) -> Unit {

    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                val adapter = holder as AudioAdapter
                if (adapter.hideCheckbox) {
                    // Does nothing while the adapter has no context yet.
                    adapter.context?.let { ctx ->
                        i_2.L(ctx, item.contentUri.toString())
                    }
                } else {
                    adapter.context?.let { ctx ->
                        i_2.K(position, ctx, adapter.label, "LINEAR")
                    }
                }
            }

            else -> {
                // Every mode other than 0 assumes a PhotoAdapter.
                val adapter = holder as PhotoAdapter
                if (adapter.selectable) {
                    i_2.L(adapter.context, item.contentUri.toString())
                } else {
                    // Here the adapter's mode fills the argument that the audio branch fills with
                    // its label.
                    i_2.K(
                        position,
                        adapter.context,
                        adapter.mode,
                        "GRID"
                    )
                }
            }
        }
    }
}
