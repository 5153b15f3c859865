/*
 * Each listener callback passes its outcome unchanged to completion, whose first-outcome rule
 * ignores any later callback.
 */
package unnamed;

/** A continuation and the task that its outcome completes. */
public final class ContinuationCompletion implements SuccessListener, FailureListener, CanceledListener {
    public final Continuation continuation;
    public final CompletableTask completion;

    public ContinuationCompletion(Continuation continuation, CompletableTask completion) {
        this.continuation = continuation;
        this.completion = completion;
    }

    @Override
    public void onSuccess(Object result) {
        completion.setResult(result);
    }

    @Override
    public void onFailure(Exception e) {
        completion.setException(e);
    }

    @Override
    public void onCanceled() {
        // Cancellation propagates as cancellation, not as failure, so only completion's canceled
        // listeners fire.
        completion.cancel();
    }
}
