/*
 * Same teardown as adRefreshCoroutine, but with no delay, navigation or exception handling, so
 * failures reach the caller.
 */
package app.ui2

import com.example.quabebex.ui.activities.SelectionFragment

suspend fun clearAdsCoroutine(fragment: SelectionFragment) {
    kotlin.jvm.internal.i_2.v(fragment.binding.adViewContainer)
    kotlin.jvm.internal.i_2.v(fragment.binding.bannerLoading)
    com.bumptech.glide.c_2.h?.removeAllViews()
    com.bumptech.glide.c_2.h?.destroy()
    com.bumptech.glide.c_2.h = null
}
