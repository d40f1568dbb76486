/*
 * Opens the scanner layout and immediately launches a scan through scanLauncher, with results
 * going to ScanResultCallback. The options carry a prompt, camera 0, beep off, barcode image on
 * and a locked orientation. If a resource lookup fails, the activity instead returns RESULT_OK
 * with an empty IP extra and finishes.
 */
package com.example.quabebex.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import callbacks.ScanResultCallback
import ce.t_2
import com.niam.quabebex.phonecloneapp.easytransfer.R
import f.b_2

class Scanner : BaseActivity() {
    val scanLauncher = registerForActivityResult(b_2(2), ScanResultCallback(this, 1))
    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        try {
            // A null view becomes a NullPointerException that the catch below does not handle,
            // because only Resources.NotFoundException is caught.
            val rootView = layoutInflater.inflate(R.layout.scanner_layout, null, false)
                ?: throw NullPointerException("rootView")
            setContentView(rootView as ConstraintLayout)
            val options = t_2()
            val extras = options.a
            options.b = null
            val prompt = getString(R.string.scan_a_barcode)
            if (prompt != null) {
                extras["PROMPT_MESSAGE"] = prompt
            }
            extras["SCAN_CAMERA_ID"] = 0
            extras["BEEP_ENABLED"] = false
            extras["BARCODE_IMAGE_ENABLED"] = true
            extras["SCAN_ORIENTATION_LOCKED"] = true
            scanLauncher.launch(options)
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
            val returnIntent = Intent()
            returnIntent.putExtra("IP", "")
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }
    }

    /**
     * Fixes fontScale at 1.0 here too, so the system font size does not scale this screen's text.
     */
    override fun attachBaseContext(newBase: Context) {
        val configuration = newBase.resources.configuration
        configuration.fontScale = 1.0f
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }
    override fun onResume() {
        super.onResume()
    }


    override fun onPause() {
        super.onPause()
    }
    companion object {
        const val DEFAULT_CODE = 0
    }
}
