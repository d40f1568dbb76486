/*
 * Builds a non-cancelable wait dialog whose content is the waitcustomdiolog layout. The dialog is
 * returned unshown, so callers must show and dismiss it.
 */
package com.example.quabebex.wifidirect.utils.utilities

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import com.niam.quabebex.phonecloneapp.easytransfer.R

object AlertDialogManager {

    // AlertDialog make And Open Function//========================================
    fun makeWaitAlertDialog(context: Context): AlertDialog? {
        val mAlertDialog: AlertDialog? = AlertDialog.Builder(context).create()
        mAlertDialog?.setCancelable(false)
        mAlertDialog?.setView(LayoutInflater.from(context).inflate(R.layout.waitcustomdiolog, null))
        return mAlertDialog
    }
}
