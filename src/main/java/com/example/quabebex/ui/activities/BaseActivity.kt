/*
 * Routes system back presses to an overridable backPressed() hook, registered on the dispatcher at
 * creation; by default it finishes the activity.
 */
package com.example.quabebex.ui.activities

import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(
            onBackPressed = {
                backPressed()
            })
    }

    open fun backPressed() {
        finish()
    }
}
