/*
 * Asks Google Play for an in-app review unless the "is_app_rated" preference is already set.
 * Requesting review info and launching the flow are chained through task listeners, with the
 * manager and review info held in object fields between the steps. The flag is saved once the
 * launch task completes successfully.
 */
package com.example.quabebex.utils

import android.app.Activity
import app.workspec.db.PrefUtil

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

object InAppRatingManager {
    private var manager: ReviewManager? = null
    private var reviewInfo: ReviewInfo? = null

    fun loadAndLaunchReview(activity: Activity, prefUtil: PrefUtil?) {
        // With a null prefUtil the flag is never read or written, so every call requests a review.
        if (prefUtil != null && prefUtil.getBool("is_app_rated", false)) {
            return
        }
        manager = ReviewManagerFactory.create(activity)
        manager?.requestReviewFlow()?.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                reviewInfo = task.result
                launchReview(activity, prefUtil)
            }
        }
    }

    private fun launchReview(activity: Activity, prefUtil: PrefUtil?) {
        val review = reviewInfo ?: return
        val reviewManager = manager ?: return
        val flow = reviewManager.launchReviewFlow(activity, review)
        flow?.addOnCompleteListener {
            if(it.isSuccessful && prefUtil != null) {
                prefUtil.setBool("is_app_rated", true)
            }
        }
    }
}
