/*
 * Tests the upload manager on a real runtime. A helper posts work to the worker thread and waits
 * for it, and start() posts the manager's TaskRunner with fresh ManagerParams. The tests check
 * that starting prepares the manager and keeps a stored first run time, that tasks are refused
 * before start and run on the worker afterwards, and that conditional properties are stored only
 * for an app the binder has recorded.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MeasurementManagerTest {
    private final MeasurementRuntime runtime = new MeasurementRuntime(RuntimeEnvironment.getApplication());
    private final MeasurementManager manager = new MeasurementManager(runtime);

    /**
     * The countdown is posted after the task, and the single worker runs tasks in order, so await
     * returns only once the task has finished.
     */
    private void onWorker(Runnable task) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        runtime.getScheduler().post(task);
        runtime.getScheduler().post(done::countDown);
        done.await();
    }

    private MeasurementManager start(MeasurementManager m) throws InterruptedException {
        onWorker(new TaskRunner(m, new ManagerParams()));
        return m;
    }

    @Test
    public void startPreparesComponentsAndKeepsFirstRunTime() throws Exception {
        start(manager);
        assertTrue(manager.started);
        assertEquals(manager.flagSource, runtime.config.provider);
        assertTrue(ShadowLog.getLogsForTag("FA").stream().noneMatch(i -> i.msg.startsWith("Not all upload")));
        long first = manager.uploadPreferences.firstRunTime.get();
        // The stored first run time must lie between the epoch and now.
        assertTrue(first > 0 && first <= System.currentTimeMillis());
        // The assertion requires a second manager started on the same runtime to keep the stored 5
        // instead of writing a new time.
        manager.uploadPreferences.firstRunTime.set(5L);
        assertEquals(5L, (long) start(new MeasurementManager(runtime)).uploadPreferences.firstRunTime.get());
    }

    @Test
    public void taskRunsOnWorkerOnceStarted() throws Exception {
        // Before the manager has started, running a task must fail on the calling thread.
        assertThrows(IllegalStateException.class, () -> new TaskRunner(manager, () -> { }).run());
        Thread[] ran = new Thread[1];
        start(manager);
        // Running through onWorker lets the test wait, and the recorded thread name shows the body
        // ran on the scheduler's worker.
        onWorker(new TaskRunner(manager, () -> ran[0] = Thread.currentThread()));
        assertEquals("Measurement Worker", ran[0].getName());
        assertTrue(manager.pendingTasks.isEmpty());
    }

    @Test
    public void conditionalPropertyIsSetAndRemovedForKnownAppOnly() throws Exception {
        MeasurementServiceBinder binder = new MeasurementServiceBinder(start(manager));
        AppInfo app = new AppInfo("app", "1:gmp");
        // getAppInstanceId records "app" in the database, so it is known; "other" never is.
        String id = binder.getAppInstanceId(app);
        assertTrue(id.length() > 0 && id.equals(binder.getAppInstanceId(app)));
        onWorker(new TaskRunner(binder, new ConditionalProperty("app", new UserProperty("level", 3L))));
        onWorker(new TaskRunner(binder, new ConditionalProperty("other", new UserProperty("level", 3L))));
        assertEquals(3L, manager.database.properties.get("app").get("level").property.getValue());
        // The property for the unknown app is dropped and no entry is created for it.
        assertFalse(manager.database.properties.containsKey("other"));
        onWorker(new TaskRunner(binder, new ConditionalProperty("app", new UserProperty("level", null))));
        // A null value removes the property but leaves the app's now empty map in place.
        assertTrue(manager.database.properties.get("app").isEmpty());
    }
}
