package unnamed;

/**
 * A listener and the lock it is called under (kinds 24-26), or, for kind 27, a TaskContinuation and
 * the downstream CompletableTask that each outcome is forwarded to.
 */
public final class TaskCallbackEntry implements SuccessListener, FailureListener, CanceledListener {
    public Object lockOrContinuation;
    public Object listenerOrResult;

    public TaskCallbackEntry(Object lockOrContinuation, Object listenerOrResult) {
        this.lockOrContinuation = lockOrContinuation;
        this.listenerOrResult = listenerOrResult;
    }

    @Override
    public void onSuccess(Object result) {
        ((CompletableTask) listenerOrResult).setResult(result);
    }

    @Override
    public void onFailure(Exception e) {
        ((CompletableTask) listenerOrResult).setException(e);
    }

    @Override
    public void onCanceled() {
        ((CompletableTask) listenerOrResult).cancel();
    }
}
