/*
 * Runs service-side jobs synchronously through TaskRunner on the test thread, each with fresh
 * objects. They cover app set id renewal and expiry kept in shared preferences, asset pack state
 * fan-out to listeners, an IPC connection that forwards queued requests to a Messenger and fails
 * or completes them, and how a sign-in response settles a connection handler.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.*;
import com.google.android.play.core.assetpacks.AssetPackState;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ServiceJobsTest {
    /**
     * The job completes the source's task before run returns, so the AppSetId result can be read
     * at once.
     */
    private static String appSetId(AppSetIdStore store) {
        TaskSource source = new TaskSource();
        new TaskRunner(store, source).run();
        return ((AppSetId) source.task.getResult()).id;
    }

    @Test
    public void appSetId() {
        AppSetIdStore store = new AppSetIdStore(RuntimeEnvironment.getApplication());
        var p = AppSetIdStore.getPreferences(store.context);
        String id = appSetId(store);
        assertTrue(p.getLong("app_set_id_creation_time", 0) > 0);
        long now = System.currentTimeMillis();
        // One minute short of expiry the same id is returned and the last used time is refreshed
        // to now or later; a last used time of 0 counts as expired and yields a new id.
        p.edit().putLong("app_set_id_last_used_time", now - AppSetIdStore.EXPIRY_MILLIS + 60000).commit();
        assertEquals(id, appSetId(store));
        assertTrue(p.getLong("app_set_id_last_used_time", 0) >= now);
        p.edit().putLong("app_set_id_last_used_time", 0).commit();
        assertNotEquals(id, appSetId(store));
    }

    @Test
    public void assetPacks() {
        var d = new AssetPackStateDispatcher();
        List<AssetPackState> got = new ArrayList<>();
        // Registering the same listener twice gives two deliveries, since the dispatcher does not
        // collapse duplicates.
        d.register(got::add);
        d.register(got::add);
        AssetPackState state = new AssetPackState();
        new TaskRunner(d, state).run();
        assertEquals(List.of(state, state), got);
    }

    @Test
    public void ipc() throws Exception {
        var ex = Executors.newSingleThreadScheduledExecutor();
        IpcConnection c = new IpcConnection(new IpcClient(ex));
        IpcRequest a = new IpcRequest(5, 1, null), b = new IpcRequest(6, 1, null), gone = new IpcRequest(7, 1, null);
        // Requests queued before connecting are sent once the binder arrives.
        c.waitingRequests.addAll(List.of(a, b));
        List<Integer> got = new ArrayList<>();
        Handler service = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message m) { got.add(m.arg1); }
        };
        new TaskRunner(c, new Messenger(service).getBinder()).run();
        // Draining the executor and idling the main looper delivers the Messenger messages; arg1
        // carries the request ids, 5 then 6.
        ex.submit(() -> { }).get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(5, 6), got);
        // A request that is not waiting is not failed when it is run.
        new TaskRunner(c, gone).run();
        assertNull(gone.source.task.getException());
        new TaskRunner(c, a).run();
        // Timing out the first waiting request fails it and moves the state to 2; the last one
        // moves it to 3.
        assertEquals("Timed out waiting for response", a.source.task.getException().getMessage());
        assertEquals(2, c.state);
        new TaskRunner(c, b).run();
        assertEquals(3, c.state);
        ex.shutdownNow();

        c = new IpcConnection(new IpcClient(ex));
        c.waitingRequests.add(a = new IpcRequest(1, 1, null));
        // A null binder fails every request still waiting.
        new TaskRunner(c, (IBinder) null).run();
        assertEquals("Null service connection", a.source.task.getException().getMessage());
    }

    private static ConnectionHandler signIn(int status, int accountStatus, AccountAccessor acc) {
        ApiClient api = new ApiClient();
        ConnectionHandler handler = new ConnectionHandler(api);
        // Starts as connected; every outcome must end with the api client disconnected.
        handler.connected = true;
        new TaskRunner(new SignInHelper(handler, Set.of(), api), new SignInResponse(new ConnectionStatus(status),
                new AccountResolution(new ConnectionStatus(accountStatus), acc))).run();
        assertTrue(api.disconnected);
        return handler;
    }

    @Test
    public void signIn() {
        var acc = new AccountAccessor(null);
        var handler = signIn(0, 0, acc);
        assertNull(handler.failure);
        assertSame(acc, handler.accountAccessor);
        assertSame(acc, handler.client.accessor);
        // A nonzero connection status or account status becomes the failure code, and a missing
        // accessor gives code 4.
        assertEquals(7, signIn(7, 0, acc).failure.code);
        assertEquals(8, signIn(0, 8, acc).failure.code);
        assertEquals(4, signIn(0, 0, null).failure.code);
    }
}
