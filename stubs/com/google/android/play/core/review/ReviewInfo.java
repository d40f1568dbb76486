/** Stand-in for Play In-App Review's review info (not served here). */
package com.google.android.play.core.review;

public abstract class ReviewInfo {
}
