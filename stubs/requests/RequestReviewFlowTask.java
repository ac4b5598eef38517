// Stand-in for Play Core's requestReviewFlow remote task (Play Core): asks the store service for review info.
package requests;

import review.ReviewService;
import tasks.TaskSource;

public final class RequestReviewFlowTask implements Runnable {
    public RequestReviewFlowTask(ReviewService service, TaskSource source, TaskSource result, int kind) {
    }

    /**
     * Empty; Play Core's task calls the review service.
     */
    @Override
    public void run() {
    }
}
