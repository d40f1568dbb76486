/*
 * Extension helpers for fragments and activities. They cast a fragment's host activity, show a
 * dialog fragment under a tag after dismissing any earlier one with that tag, and check whether a
 * WebView can be created.
 */
package com.example.quabebex.wifidirect.utils.extensions

import android.content.Context
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Throws if the fragment is not attached or its activity is not an AppCompatActivity.
 */
fun Fragment.getCurrentActivity(): AppCompatActivity = activity as AppCompatActivity

// Fragment DialogFragment open//===================================
fun FragmentActivity.openFragmentDialog(tag: String, fragment: DialogFragment) {
    // Clearing an existing dialog under the same tag first keeps this helper to at most one dialog
    // per tag.
    dismissFragmentDialog(tag)
    try {
        fragment.show(supportFragmentManager.beginTransaction(), tag)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

// Fragment DialogFragment Dismiss//===================================
fun FragmentActivity.dismissFragmentDialog(tag: String) {
    val oldFragment: Fragment? = supportFragmentManager.findFragmentByTag(tag)
    if (oldFragment != null && oldFragment is DialogFragment) {
        oldFragment.dismissAllowingStateLoss()
    }
}

fun Fragment.isWebViewAvailable(context: Context): Boolean {
    return try {
        // Creating a throwaway WebView is the check; any exception means unavailable.
        WebView(context)
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}
