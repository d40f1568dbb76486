/*
 * Routes both visibility callbacks to one check, so an ad's show and its hide are handled alike.
 */
package com.google.android.gms.internal.ads

import app.ads2.AdVisibilityListener

/**
 * R8-merged ad visibility listener stored beside an AdManager.showAd call. Kind 3 wraps the action
 * to run once the interstitial is over; for the other kinds (1 content browser, 2 receiver scan,
 * 4 phone clone) the action handed to showAd already carries on, so nothing more is done.
 */
class zy(private val owner: Any, private val kind: Int) : AdVisibilityListener {
    override fun show() {
        proceed()
    }

    override fun hide() {
        proceed()
    }

    /**
     * For kind 3, owner must be a () -> Unit; the action then runs on every show call and every
     * hide call.
     */
    private fun proceed() {
        if (kind == 3) {
            @Suppress("UNCHECKED_CAST")
            (owner as () -> Unit).invoke()
        }
    }
}
