/*
 * Builds the app's dialogs: a plain wait dialog, two selection-progress dialogs driven by a view
 * model's selectedCount flow, and several prompts (exit, location settings, open settings,
 * receiver not ready, Wi-Fi Direct not supported). Most builders inflate a layout and look up each
 * required child view in turn, so a missing view ends in a NullPointerException naming its
 * resource. Button actions are attached through i_2.J, and most handlers dismiss the dialog around
 * the caller's lambda. Only showExitDialog shows its dialog itself; the others return it unshown,
 * so the caller must show it and later dismiss it.
 */
package com.example.quabebex.wifidirect.utils.managers

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope

import com.bumptech.glide.e_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.niam.quabebex.phonecloneapp.easytransfer.R

import app.binding.OpenSettingsDialogBinding
import databinding.ContactItemBinding
import app.selectphoto.SelectPhotoViewModel
import app.selectvideo.VideoDataViewModel

import kotlin.jvm.internal.i_2

import kotlinx.coroutines.CancellationException
import androidx.viewbinding.ViewBindings

object DialogManager {


    /**
     * Returns an unshown, non-cancelable AlertDialog built from waitcustomdiolog; throws
     * NullPointerException if pleaseWaitTV or progressBar is absent from the layout.
     */
    fun makeWaitDialog(context: Context,message:String?=null): AlertDialog {
        val alertDialog = AlertDialog.Builder(context).create().apply {
            setCancelable(false)
        }
        val view = LayoutInflater.from(context).inflate(R.layout.waitcustomdiolog, null,false)
        // id of the first required view that is missing, reported in the exception below
        var missingId = R.id.pleaseWaitTV
        val textView = ViewBindings.findChildViewById<TextView>(view, R.id.pleaseWaitTV)
        // missingId is moved forward before each lookup, so the exception names the first view not
        // found; e.g. if pleaseWaitTV exists but progressBar does not, the message names
        // progressBar.
        if (textView != null) {
            missingId = R.id.progressBar
            if (ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar) != null) {
                // The cast requires the layout root to be a ConstraintLayout; any other root type
                // throws ClassCastException here.
                alertDialog?.setView(view as ConstraintLayout)
                // A null message leaves the text the layout already defines.
                message?.let { str->
                    textView.text = str
                }
                return alertDialog
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
    /**
     * Returns an unshown, non-cancelable dialog that tracks how many of viewModel.items are
     * selected or deselected; the bar's max and the counter's denominator both come from
     * items.size when the dialog is built.
     */
    fun makeWaitDialogForImage(context: Context, viewModel: SelectPhotoViewModel, isDeselecting: Boolean, coroutineScope: LifecycleCoroutineScope, onBtnCanceled: () -> Unit): AlertDialog {
        // Marks the first value collected, which leaves the views as they are; only later values
        // can reach the i_2.w and i_2.U calls.
        var firstTime = true
        val alertDialog = AlertDialog.Builder(context).create().apply {
            setCancelable(false)
        }
        val binding = ContactItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.waitcustomdiolog2,null))
        alertDialog.setView(binding.root)
        val selectionTitle = binding.selectionTItle
        val currentSelectedText = binding.currentSelectedText
        val cancelButton = binding.selectionCancelBtn
        val selectionProgressBar = binding.selectionProgressBar
        val selectionCircularProgressBar = binding.selectionCircularProgressbar
        val beforeStartGroup = binding.beforeStartGroup
        selectionProgressBar.max = viewModel.items.size
        selectionTitle.text = if (isDeselecting) "Deselecting" else "Selecting"
        currentSelectedText.text = "${0}/${viewModel.items.size}"
       // The collector only runs while the lifecycle is at least STARTED; the Job is kept so that
       // dismissing the dialog can stop it.
       val job= coroutineScope.launchWhenStarted {
            try {
                viewModel.selectedCount.collect {
                    // The text uses the collected value while the bar reads selectedCount.value,
                    // which may already be newer; e.g. with 40 items and a count of 12, the text
                    // reads 12/40 and the bar stands at 12 of 40.
                    currentSelectedText.text = "${it}/${viewModel.items.size}"
                    selectionProgressBar.progress = viewModel.selectedCount.value
                    if (firstTime) {
                        firstTime = false
                    } else {
                        // The branch runs only while the circular bar is still VISIBLE.
                        if (selectionCircularProgressBar.visibility == View.VISIBLE) {
                            i_2.w(selectionCircularProgressBar)
                            i_2.U(beforeStartGroup)
                        }
                    }
                }
            }catch (e: CancellationException) {
                // Catching the cancellation ends the coroutine after printing the trace instead of
                // passing the exception on.
                e.printStackTrace()
            }
        }
       // Ties the collector's life to the dialog; without this, the coroutine keeps writing to the
       // dismissed dialog's views for as long as the scope is active.
       alertDialog.setOnDismissListener {
           job.cancel()
       }
        // click listener helper called with its default arguments (mask 7)
        i_2.J(cancelButton, null, null, {
          // The cancel button only runs the callback and does not dismiss, so the collector keeps
          // running until the caller dismisses the dialog.
          onBtnCanceled.invoke()
        }, 7)
        alertDialog.setView(binding.root)
        return alertDialog
    }

    /**
     * Same flow as makeWaitDialogForImage, but sized by viewModel.videoList; the view is set only
     * once, before the collector starts.
     */
    fun makeWaitDialogForVideo(context: Context, viewModel: VideoDataViewModel, isDeselecting: Boolean, coroutineScope: LifecycleCoroutineScope, onBtnCanceled: () -> Unit): AlertDialog {
        var firstTime = true
        val alertDialog = AlertDialog.Builder(context).create().apply {
            setCancelable(false)
        }
        val binding = ContactItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.waitcustomdiolog2, null))
        alertDialog.setView(binding.root)
        val selectionTitle = binding.selectionTItle
        val currentSelectedText = binding.currentSelectedText
        val cancelButton = binding.selectionCancelBtn
        val selectionProgressBar = binding.selectionProgressBar
        val selectionCircularProgressBar = binding.selectionCircularProgressbar
        val beforeStartGroup = binding.beforeStartGroup
        selectionProgressBar.max = viewModel.videoList.size
        selectionTitle.text = if (isDeselecting) "Deselecting" else "Selecting"
        currentSelectedText.text = "${0}/${viewModel.videoList.size}"
        val job = coroutineScope.launchWhenStarted {
            try {
                viewModel.selectedCount.collect {
                    currentSelectedText.text = "${it}/${viewModel.videoList.size}"
                    // The value is cast to Int, so a selectedCount holding any other type throws
                    // ClassCastException inside the collector.
                    selectionProgressBar.progress = viewModel.selectedCount.value as Int
                    if (firstTime) {
                        firstTime = false
                    } else {
                        if (selectionCircularProgressBar.visibility == View.VISIBLE) {
                            i_2.w(selectionCircularProgressBar)
                            i_2.U(beforeStartGroup)
                        }
                    }
                }
            } catch (e: CancellationException) {
                e.printStackTrace()
            }
        }
        alertDialog.setOnDismissListener {
            job.cancel()
        }
        // As with the image dialog, cancelling does not dismiss; the caller must dismiss to cancel
        // the job.
        i_2.J(cancelButton, null, null, {
            onBtnCanceled.invoke()
        }, 7)

        return alertDialog
    }

    /**
     * Builds and immediately shows a non-cancelable exit prompt once btnCancelExit, btnOkExit,
     * txtExit and txtExitDesc are all found; its width comes from e_2.z(context).
     */
    fun showExitDialog(context: Activity): Dialog {
        val view = LayoutInflater.from(context).inflate(R.layout.exit_dialog,null,false)
        var missingId = R.id.btnCancelExit
        val  btnCancelExit= ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnCancelExit)
        if (btnCancelExit != null) {
            missingId = R.id.btnOkExit
            val  btnOkExit= ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnOkExit)
            if (btnOkExit != null) {
                missingId = R.id.txtExit
                if (ViewBindings.findChildViewById<TextView>(view, R.id.txtExit) != null) {
                    missingId = R.id.txtExitDesc
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.txtExitDesc) != null) {
                        val dialog = Dialog(context).apply {
                            // setContentView needs the root to be a ConstraintLayout, otherwise
                            // this cast throws.
                            setContentView(view as ConstraintLayout)
                            setCancelable(false)
                            window?.setBackgroundDrawable(
                                ColorDrawable(context.getColor(R.color.transparentColor))
                            )
                            window?.setLayout(e_2.z(context), ViewGroup.LayoutParams.WRAP_CONTENT)
                        }

                        // Shown before the listeners are attached; both are set in the same call,
                        // before control returns to the caller.
                        dialog.show()
                        i_2.J(btnCancelExit, null, null, {
                            dialog.dismiss()
                        }, 7)
                        i_2.J(btnOkExit, null, null, {
                            // The task goes to the background first, then the activity is finished
                            // and the dialog dismissed.
                            context.moveTaskToBack(true)
                            context.finish()
                            dialog.dismiss()
                        }, 7)
                        return dialog
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Returns an unshown, cancelable prompt whose only wired control, btnAllow, closes it and
     * opens the system location settings screen; icon and txtInfo are checked but not changed.
     */
    fun showLocationSwitchDialog(context: Activity): Dialog {
        val view = LayoutInflater.from(context).inflate(R.layout.location_switch_dialog,null,false)
        var missingId = R.id.btnAllow
        val  btnAllow= ViewBindings.findChildViewById<MaterialCardView>(view, R.id.btnAllow)
        if (btnAllow != null) {
            missingId = R.id.icon
            if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.icon) != null) {
                missingId = R.id.txtInfo
                if (ViewBindings.findChildViewById<TextView>(view, R.id.txtInfo) != null) {
                    val dialog = Dialog(context).apply {
                        setContentView(view as FrameLayout)
                        // Cancelable, so back or an outside touch can close it without the
                        // settings screen opening.
                        setCancelable(true)
                        window?.setBackgroundDrawableResource(R.color.transparent)
                        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                    i_2.J(btnAllow, null, null, {
                        dialog.dismiss()
                        context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }, 7)

                    return dialog
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Uses the generated OpenSettingsDialogBinding instead of manual lookups; being
     * non-cancelable, it closes only through its two buttons, each of which runs its callback and
     * then dismisses.
     */
    fun showOpenSettingDialog(context:Activity,onOpenSettingButtonClick: () -> Unit,onCancelButtonClicked: () -> Unit): Dialog {
        OpenSettingsDialogBinding.inflateDialog(LayoutInflater.from(context),null).let {
          val dialog = Dialog(context).apply {
              setContentView(it.root)
              setCancelable(false)
              window?.setBackgroundDrawable(ColorDrawable(context.getColor(R.color.transparentColor)))
              window?.setLayout(e_2.z(context), ViewGroup.LayoutParams.WRAP_CONTENT)
          }


            i_2.J(it.cancelButton, null, null, {
                onCancelButtonClicked()
                dialog.dismiss()
            }, 7)
            i_2.J(it.openSettingsButton, null, null, {
                onOpenSettingButtonClick()
                dialog.dismiss()
            }, 7)
            return dialog
       }
    }

    /**
     * Returns an unshown, non-cancelable AlertDialog whose only action, the receivernotreadyBtn
     * button, dismisses it.
     */
    fun showReceiverNotReadyDialog(context:Context): AlertDialog {
        val alertDialog = AlertDialog.Builder(context)
        val b = alertDialog.create().apply {
            setCancelable(false)
        }

        val view = LayoutInflater.from(context).inflate(R.layout.wifidirectreceivernotready, null)
        var missingId = R.id.receivernotreadyBtn
        val  btnGotit= ViewBindings.findChildViewById<Button>(view, R.id.receivernotreadyBtn)
        if (btnGotit != null) {
            missingId = R.id.title
            if (ViewBindings.findChildViewById<TextView>(view, R.id.title) != null) {
                missingId = R.id.titleDrc
                if (ViewBindings.findChildViewById<TextView>(view, R.id.titleDrc) != null) {
                    b.setView(view as ConstraintLayout)
                    // The window background and full-width layout are set on the created dialog
                    // before it is returned, so they apply when the caller shows it.
                    b.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                    b.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    i_2.J(btnGotit, null, null, {
                        b.dismiss()
                    }, 7)
                    return b
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Returns an unshown, non-cancelable prompt: btnAllow dismisses and then runs toQRScan,
     * btnCancel dismisses and then runs onCancel, so one of the two callbacks runs whenever a
     * button closes it.
     */
    fun showWifiDirectNotSupported(context: Activity,onCancel: () -> Unit,toQRScan: () -> Unit): Dialog {
        val view = LayoutInflater.from(context).inflate(R.layout.wifi_direct_not_supported,null,false)
        var missingId = R.id.btnAllow
        val  btnAllow= ViewBindings.findChildViewById<MaterialCardView>(view, R.id.btnAllow)
        if (btnAllow != null) {
            missingId = R.id.btnCancel
            val  btnCancel= ViewBindings.findChildViewById<TextView>(view, R.id.btnCancel)
            if (btnCancel != null) {
                missingId = R.id.icon
                if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.icon) != null) {
                    missingId = R.id.txtInfo
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.txtInfo) != null) {
                        val dialog = Dialog(context).apply {
                            // The layout root must be a FrameLayout for this cast to succeed.
                            setContentView(view as FrameLayout)
                            setCancelable(false)
                            window?.setBackgroundDrawableResource(R.color.transparent)
                            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        }
                        i_2.J(btnAllow, null, null, {
                            dialog.dismiss()
                            toQRScan()
                        }, 7)
                        i_2.J(btnCancel, null, null, {
                            dialog.dismiss()
                            onCancel()
                        }, 7)

                        return dialog
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
