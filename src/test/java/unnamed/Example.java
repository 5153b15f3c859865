/*
 * Runs two small jobs and prints their results. First, a task completed with 20 has a success
 * listener that feeds a continuation adding one. Second, the app set ID is read twice from the
 * same context.
 */
package unnamed;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Runs a few jobs as a caller would: mvn -B -q test -Dtest=Example */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        CompletableTask first = new CompletableTask();
        new TaskRunner(first, () -> 20).run();
        // The continuation reads first's result, so it must run only after first succeeds, which
        // the listener arranges.
        ContinuationCompletion next = new ContinuationCompletion(t -> (Integer) t.getResult() + 1, new CompletableTask());
        first.addOnSuccessListener(ListenerExecutors.DEFAULT, r -> new TaskRunner(next, first).run());
        System.out.println("task chain: 20 + 1 = " + next.completion.getResult());

        Context context = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 2; i++) {
            // Each read gets a fresh source, so the two printed IDs can be compared.
            TaskSource source = new TaskSource();
            new TaskRunner(new AppSetIdStore(context), source).run();
            System.out.println("app set ID: " + ((AppSetId) source.task.getResult()).id);
        }
    }
}
