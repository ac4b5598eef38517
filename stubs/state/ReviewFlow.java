// Stand-in for Play Core's ReviewManager (Play Core): review-flow requests and the review flow.
package state;

import android.app.Activity;

import review.ReviewService;

public final class ReviewFlow {
    public Object reviewService;

    public ReviewFlow(ReviewService service) {
        reviewService = service;
    }

    // Review flow; needs the store service, which is absent here
    public void launch(Activity activity, Object reviewInfo) {
    }
}
