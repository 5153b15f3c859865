/*
 * Callback interface that takes the PendingTask it is notified about.
 */
package unnamed;

public interface CompleteListener {
    void onComplete(PendingTask task);
}
