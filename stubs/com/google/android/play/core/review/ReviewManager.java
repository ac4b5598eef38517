// Stand-in for com.google.android.play.core.review.ReviewManager (Play Core): review-flow requests and the review flow.
package com.google.android.play.core.review;

import android.app.Activity;

import review.ReviewService;

public final class ReviewManager {
    public ReviewService reviewService;

    public ReviewManager(ReviewService service) {
        reviewService = service;
    }

    // Review flow; needs the store service, which is absent here
    public void launchReviewFlow(Activity activity, Object reviewInfo) {
    }
}
