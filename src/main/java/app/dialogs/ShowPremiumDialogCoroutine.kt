/*
 * Builds a cancelable dialog from the rewarded-premium layout, gives it a transparent window and
 * wires its two cards to callbacks. The new dialog is stored in the caller's holder before the
 * listeners are created. Those listeners read the same holder, so a click dismisses this dialog
 * and then runs onPremium or onRewarded. A missing child view fails at once with its resource
 * name. The dialog is not shown here; the caller takes it from the holder.
 */
package app.dialogs

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.card.MaterialCardView
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.jvm.internal.i_2
import androidx.viewbinding.ViewBindings

internal fun showPremiumDialog(
    dialogHolder: ObjectRef<Dialog?>,
    activity: Activity,
    onPremium: () -> Unit,
    onRewarded: () -> Unit,
) {

    dialogHolder.element = Dialog(activity)
    val layoutInflater = LayoutInflater.from(activity)
    val customView = layoutInflater.inflate(R.layout.rewarded_premium_dialog, null, false)

    // Every view of the layout is required; a missing one fails with its resource name
    val premiumBtn       = ViewBindings.findChildViewById(customView, R.id.btnPremium) as MaterialCardView?
        ?: throw NullPointerException("Missing required view with ID: " + customView.resources.getResourceName(R.id.btnPremium))
    val rewardedBtn      = ViewBindings.findChildViewById(customView, R.id.btnRewarded) as MaterialCardView?
        ?: throw NullPointerException("Missing required view with ID: " + customView.resources.getResourceName(R.id.btnRewarded))
    // The layout's root must itself be a MaterialCardView; any other root type makes this cast
    // throw ClassCastException.
    val rootView         = customView as MaterialCardView

    val iconImageView    = ViewBindings.findChildViewById(customView, R.id.icon) as AppCompatImageView?
        ?: throw NullPointerException("Missing required view with ID: " + customView.resources.getResourceName(R.id.icon))
    val titleTextView    = ViewBindings.findChildViewById(customView, R.id.label) as TextView?
        ?: throw NullPointerException("Missing required view with ID: " + customView.resources.getResourceName(R.id.label))
    val customViews      = ViewBindings.findChildViewById<View>(customView, R.id.topView)
        ?: throw NullPointerException("Missing required view with ID: " + customView.resources.getResourceName(R.id.topView))


    dialogHolder.element?.setContentView(rootView)
    dialogHolder.element?.setCancelable(true)

    // A transparent window background lets the card's own shape show instead of the default dialog
    // frame.
    dialogHolder.element?.window?.setBackgroundDrawableResource(R.color.transparent)

    // Kind 0 and kind 1 produce the same listener behaviour; only the callback differs between the
    // two cards.
    i_2.J(premiumBtn, null, null, HolderClickListener(dialogHolder, onPremium, 0), 7)
    i_2.J(rewardedBtn, null, null, HolderClickListener(dialogHolder, onRewarded, 1), 7)
}
