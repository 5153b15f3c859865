/*
 * Plain JUnit checks of the task library: TaskRunner runs a callable into a CompletableTask,
 * delivers a task's outcome to listener entries, and runs continuations whose value or returned
 * task completes a downstream task. The null-cast FirstVariant, SecondVariant and ThirdVariant
 * arguments only select a TaskRunner constructor, and with it which job is built.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import org.junit.Test;

public class TasksTest {
    /**
     * Gives a task that has already succeeded with the given result.
     */
    private static CompletableTask done(Object result) {
        CompletableTask task = new CompletableTask();
        task.setResult(result);
        return task;
    }

    @Test
    public void callableCompletesTask() {
        CompletableTask ok = new CompletableTask(), failed = new CompletableTask(), error = new CompletableTask();
        new TaskRunner(ok, () -> 7).run();
        // A thrown Exception is stored as is, while a thrown Error is stored wrapped, with the
        // Error as the cause.
        new TaskRunner(failed, () -> { throw new java.io.IOException("io"); }).run();
        new TaskRunner(error, () -> { throw new AssertionError("err"); }).run();
        assertEquals(7, ok.getResult());
        assertEquals("io", failed.getException().getMessage());
        assertTrue(error.getException().getCause() instanceof AssertionError);
    }

    @Test
    public void listenersGetOutcomeUnderLock() {
        Object lock = new Object();
        List<Object> got = new ArrayList<>();
        CompletableTask task = done("r");
        // The listener records the task only if it runs while holding the entry's lock; otherwise
        // it records null.
        new TaskRunner(new TaskCallbackEntry(lock, (CompleteListener) t -> got.add(Thread.holdsLock(lock) ? t : null)), task).run();
        new TaskRunner(new TaskCallbackEntry(lock, (SuccessListener) got::add), task, (SecondVariant) null).run();
        CompletableTask failed = new CompletableTask();
        Exception e = new Exception();
        failed.setException(e);
        new TaskRunner(new TaskCallbackEntry(lock, (FailureListener) got::add), failed, (FirstVariant) null).run();
        // An entry without a listener adds nothing.
        new TaskRunner(new TaskCallbackEntry(lock, null), task, (SecondVariant) null).run();
        // On an already completed task the listener fires before the assertion, giving the final
        // "r".
        task.addOnSuccessListener(ListenerExecutors.DEFAULT, got::add);
        assertEquals(List.of(task, "r", e, "r"), got);
    }

    @Test
    public void continuationResultCompletesTask() {
        // Result 1 plus 1 completes with 2.
        ContinuationCompletion c = new ContinuationCompletion(t -> (Integer) t.getResult() + 1, new CompletableTask());
        new TaskRunner(c, done(1)).run();
        assertEquals(2, c.completion.getResult());

        CompletableTask canceled = new CompletableTask();
        canceled.cancel();
        c = new ContinuationCompletion(t -> 0, new CompletableTask());
        // A canceled source cancels the completion.
        new TaskRunner(c, canceled).run();
        assertTrue(c.completion.isCanceled());

        Exception cause = new Exception();
        c = new ContinuationCompletion(t -> { throw new TaskExecutionException(cause); }, new CompletableTask());
        new TaskRunner(c, done(1)).run();
        // A TaskExecutionException whose cause is an Exception is unwrapped to that cause; with an
        // Error cause the wrapper itself is stored.
        assertSame(cause, c.completion.getException());

        TaskExecutionException wrapper = new TaskExecutionException(new Error());
        c = new ContinuationCompletion(t -> { throw wrapper; }, new CompletableTask());
        new TaskRunner(c, done(1)).run();
        assertSame(wrapper, c.completion.getException());
    }

    @Test
    public void continuationTaskChainsCompletion() {
        CompletableTask next = new CompletableTask();
        ContinuationCompletion c = new ContinuationCompletion(t -> next, new CompletableTask());
        // The FirstVariant job chains the continuation's returned task, so the completion takes
        // next's later result.
        new TaskRunner(c, done(1), (FirstVariant) null).run();
        next.setResult("n");
        assertEquals("n", c.completion.getResult());

        c = new ContinuationCompletion(t -> null, new CompletableTask());
        new TaskRunner(c, done(1), (FirstVariant) null).run();
        // A null returned task fails the completion with this message.
        assertEquals("Continuation returned null", c.completion.getException().getMessage());
    }

    @Test
    public void taskContinuationFeedsDownstream() {
        CompletableTask next = new CompletableTask(), down = new CompletableTask();
        // The downstream task follows the returned task's cancellation or failure, and a thrown
        // CancellationException cancels it directly.
        new TaskRunner(new TaskCallbackEntry((TaskContinuation) r -> next, down), done(1), (ThirdVariant) null).run();
        next.cancel();
        assertTrue(down.isCanceled());

        Exception e = new Exception();
        CompletableTask failed = new CompletableTask();
        down = new CompletableTask();
        new TaskRunner(new TaskCallbackEntry((TaskContinuation) r -> failed, down), done(1), (ThirdVariant) null).run();
        failed.setException(e);
        assertSame(e, down.getException());

        down = new CompletableTask();
        new TaskRunner(new TaskCallbackEntry((TaskContinuation) r -> { throw new CancellationException(); }, down),
                done(1), (ThirdVariant) null).run();
        assertTrue(down.isCanceled());
    }
}
