/** Stand-in for Play In-App Review's manager (not served here): the review flow completes at once and shows nothing. */
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ReviewManager {
    public Task<ReviewInfo> requestReviewFlow() {
        // This always succeeds here, whereas Play's review request can fail.
        return Tasks.forResult(new ReviewInfo() {
        });
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return Tasks.forResult(null);
    }
}
