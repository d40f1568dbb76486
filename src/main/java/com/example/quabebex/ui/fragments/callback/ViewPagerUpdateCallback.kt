/*
 * Declares a single-method listener that tells its implementer a permission was granted.
 */
package com.example.quabebex.ui.fragments.callback

interface ViewPagerUpdateCallback {
    fun onPermissionAllowed()
}
