/*
 * Finishes the given FeedbackActivity when run; FeedbackActivity posts it two seconds after its
 * finish event.
 */
package app.feedback;

public class FinishRunnable implements Runnable {
    private FeedbackActivity activity;

    public FinishRunnable(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
