/*
 * Has no state of its own: currentAdView reads and writes c_2.h, so setting it to null here also
 * clears what c_2 keeps.
 */
package banner

import com.google.android.gms.ads.AdView

/** The banner a screen shows, under the name the phone-clone screen reads; it is the one com.bumptech.glide.c_2.j0 keeps. */
object ViewBindings {
    var currentAdView: AdView?
        get() = com.bumptech.glide.c_2.h
        set(value) {
            com.bumptech.glide.c_2.h = value
        }
}
