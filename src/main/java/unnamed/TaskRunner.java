/*
 * Bundles many unrelated deferred actions into one Runnable. Each constructor stores a fixed kind
 * code and two captured objects, and run() switches on kind, casts primary and secondary back to
 * the types that constructor accepted, and performs that action. Constructors differ in which slot
 * receives which argument, so each branch of run() must read the slots its own constructor wrote.
 * Kinds 22 to 28 complete or notify task objects, other branches drive views, IPC connections and
 * sign-in callbacks, and kinds 12 and 20 initialize a measurement runtime and manager on a worker
 * thread. The runner has only its three final fields, so the same instance can be posted again, as
 * kind 11 does.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.internal.ads.zzavj;
import com.google.android.gms.internal.ads.zzbgc;
import com.google.android.gms.internal.ads.zzbxw;
import com.google.android.gms.internal.ads.zzcec;
import com.google.android.gms.internal.ads.zzdrz;
import com.google.android.gms.internal.ads.zzfhl;
import com.google.android.gms.internal.ads.zzgen;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runnable that performs one of several deferred actions, selected by {@link #kind},
 * on the two objects captured at construction.
 */
public final class TaskRunner implements Runnable {
    /**
     * Chooses the branch in run(). Every constructor writes one fixed value here; 29, set by the
     * asset-pack constructor, is the only one with no case of its own and reaches the default
     * branch, and no constructor sets 8.
     */
    public final int kind;
    /**
     * First captured object. Which constructor argument lands here depends on the kind: kind 0
     * stores the wrapped view here and the host in secondary, while kind 13 stores the binder
     * here, so every cast in run() must match its constructor.
     */
    public final Object primary;
    /**
     * Second captured object, paired with primary; for some kinds (for example 15 and 17) it may
     * be a callback or a nullable value rather than an owner object.
     */
    public final Object secondary;

    /**
     * Kind 13: run() sets or removes the property through the binder's manager, depending on
     * whether the property's value is null.
     */
    public TaskRunner(MeasurementServiceBinder binder, ConditionalProperty property) {
        kind = 13;
        primary = binder;
        secondary = property;
    }

    /**
     * Kind 22: run() passes the task to the continuation and puts the returned value, or the
     * thrown exception, into the completion.
     */
    public TaskRunner(ContinuationCompletion completion, PendingTask task) {
        kind = 22;
        primary = completion;
        secondary = task;
    }

    /**
     * The third argument is not stored; it only selects kind 23, under which the continuation's
     * return value is treated as a further task to wait on instead of a final result.
     */
    public TaskRunner(ContinuationCompletion completion, PendingTask task, FirstVariant variant) {
        kind = 23;
        primary = completion;
        secondary = task;
    }

    /**
     * Kind 21: run() installs the handle as the event tracker's interceptor.
     */
    public TaskRunner(AppMeasurementDynamiteService service, BinderHandle handle) {
        kind = 21;
        primary = service;
        secondary = handle;
    }

    /**
     * Kind 0 stores the host in secondary and the wrapped object in primary, the reverse of the
     * argument order.
     */
    public TaskRunner(AdOverlayHost host, WrappedObject wrapped) {
        kind = 0;
        this.secondary = host;
        this.primary = wrapped;
    }

    /**
     * Kind 2: the URL string is parsed only when run() executes, and the click is pinged even if
     * adding click signals fails.
     */
    public TaskRunner(TaggingJsInterface jsInterface, String url) {
        kind = 2;
        this.secondary = jsInterface;
        this.primary = url;
    }

    /**
     * Kind 12: the full runtime start-up sequence runs from run(), which checks that it is on the
     * worker thread.
     */
    public TaskRunner(MeasurementRuntime runtime, RuntimeParams params) {
        kind = 12;
        primary = runtime;
        secondary = params;
    }

    /**
     * Kind 28: run() calls the callable and stores its result or its failure in the task; the
     * callable goes into primary and the task into secondary.
     */
    public TaskRunner(CompletableTask task, Callable callable) {
        kind = 28;
        secondary = task;
        primary = callable;
    }

    /**
     * Kind 15: run() looks up the current session id and delivers it, or null, through the
     * callback.
     */
    public TaskRunner(EventTracker tracker, BundleCallback callback) {
        kind = 15;
        primary = tracker;
        secondary = callback;
    }

    /**
     * Kind 16: run() forwards the flag to setMeasurementEnabled with a second argument of true.
     */
    public TaskRunner(EventTracker tracker, Boolean enabled) {
        kind = 16;
        primary = tracker;
        secondary = enabled;
    }

    /**
     * Kind 14: the id goes into primary and the tracker into secondary; run() records it as the
     * identity's tracked id.
     */
    public TaskRunner(EventTracker tracker, String id) {
        kind = 14;
        this.secondary = tracker;
        this.primary = id;
    }

    /**
     * Kind 1: run() sets the drawable as the background of the activity window reached through the
     * change's host.
     */
    public TaskRunner(BackgroundChange change, Drawable drawable) {
        kind = 1;
        this.secondary = change;
        this.primary = drawable;
    }

    /**
     * Kind 6: the binder may be null; run() then fails the connection rather than throwing.
     */
    public TaskRunner(IpcConnection connection, IBinder binder) {
        kind = 6;
        this.secondary = connection;
        this.primary = binder;
    }

    /**
     * Kind 7: the captured request only supplies its id; run() looks that id up again to decide
     * whether a timeout still applies.
     */
    public TaskRunner(IpcConnection connection, IpcRequest request) {
        kind = 7;
        this.secondary = connection;
        this.primary = request;
    }

    /**
     * Kind 3: the array is read when run() executes, not here, so a value written into element 0
     * after this runner is built is still seen.
     */
    public TaskRunner(UpdateTimerHandler handler, zzdrz[] holder) {
        kind = 3;
        this.secondary = handler;
        this.primary = holder;
    }

    /**
     * Kind 10: run() resolves or creates the stored app set id and completes the source's task
     * with it.
     */
    public TaskRunner(AppSetIdStore store, TaskSource source) {
        kind = 10;
        this.secondary = store;
        this.primary = source;
    }

    /**
     * Kind 5: run() asks the layout's delegate to load the held request.
     */
    public TaskRunner(BaseAdLayout layout, AdRequestHolder request) {
        kind = 5;
        this.secondary = layout;
        this.primary = request;
    }

    /**
     * Kind 11: run() moves itself off the main thread if needed and then runs the delayed task at
     * most once per scheduling.
     */
    public TaskRunner(DelayedTask task, RuntimeContext context) {
        kind = 11;
        primary = task;
        secondary = context;
    }

    /**
     * Kind 29 has no case in run(); it is handled by the default branch, which hands the state to
     * the dispatcher.
     */
    public TaskRunner(AssetPackStateDispatcher dispatcher, AssetPackState state) {
        kind = 29;
        this.secondary = dispatcher;
        this.primary = state;
    }

    /**
     * Kind 18: run() reports the named component as disconnected on the holder's client.
     */
    public TaskRunner(ServiceConnectionHolder holder, ComponentName name) {
        kind = 18;
        primary = holder;
        secondary = name;
    }

    /**
     * Kind 24: run() calls the entry's complete listener with the task.
     */
    public TaskRunner(TaskCallbackEntry entry, PendingTask task) {
        kind = 24;
        primary = entry;
        secondary = task;
    }

    /**
     * Kind 25: the variant argument is not stored and only selects the failure-listener branch.
     */
    public TaskRunner(TaskCallbackEntry entry, PendingTask task, FirstVariant variant) {
        kind = 25;
        primary = entry;
        secondary = task;
    }

    /**
     * Kind 26: the variant argument is not stored and only selects the success-listener branch.
     */
    public TaskRunner(TaskCallbackEntry entry, PendingTask task, SecondVariant variant) {
        kind = 26;
        primary = entry;
        secondary = task;
    }

    /**
     * Kind 27: the variant argument is not stored and only selects the continuation branch, where
     * the entry's lock field holds a continuation.
     */
    public TaskRunner(TaskCallbackEntry entry, PendingTask task, ThirdVariant variant) {
        kind = 27;
        primary = entry;
        secondary = task;
    }

    /**
     * Kind 17: the screen may be null; run() then sends an id of 0 and null name and class.
     */
    public TaskRunner(ServiceClient client, ScreenInfo screen) {
        kind = 17;
        primary = client;
        secondary = screen;
    }

    /**
     * Kind 19: run() queues the runnable on the manager and then processes its pending tasks.
     */
    public TaskRunner(MeasurementManager manager, Runnable runnable) {
        kind = 19;
        secondary = manager;
        primary = runnable;
    }

    /**
     * Kind 20: run() builds and starts the manager's upload components on the worker thread.
     */
    public TaskRunner(MeasurementManager manager, ManagerParams params) {
        kind = 20;
        primary = manager;
        secondary = params;
    }

    /**
     * Kind 4: run() builds a parcel from the request and passes it to the loader.
     */
    public TaskRunner(AdLoadTask loadTask, AdRequestData request) {
        kind = 4;
        this.secondary = loadTask;
        this.primary = request;
    }

    /**
     * Kind 9: run() interprets the sign-in response and always disconnects the helper's client
     * afterwards.
     */
    public TaskRunner(SignInHelper helper, SignInResponse response) {
        kind = 9;
        primary = helper;
        secondary = response;
    }

    /**
     * Looks up the completion listener while holding the entry's lock object and calls it with the
     * finished task; the call itself also happens under that lock, and a null listener is skipped
     * without error.
     */
    private final void notifyComplete() {
        TaskCallbackEntry entry = (TaskCallbackEntry) primary;
        synchronized (entry.lockOrContinuation) {
            // For this kind, listenerOrResult holds a completion listener; the cast only succeeds
            // if the entry was built for completion callbacks.
            CompleteListener listener = (CompleteListener) entry.listenerOrResult;
            if (listener != null) {
                listener.onComplete((PendingTask) secondary);
            }
            return;
        }
    }

    /**
     * Calls the failure listener under the entry's lock with the exception of the finished task.
     */
    private final void notifyFailure() {
        TaskCallbackEntry entry = (TaskCallbackEntry) primary;
        synchronized (entry.lockOrContinuation) {
            FailureListener listener = (FailureListener) entry.listenerOrResult;
            if (listener != null) {
                Exception e = ((PendingTask) secondary).getException();
                // If the task reports no exception, this throws NullPointerException with the
                // message "null reference" rather than passing null to the listener.
                Objects.requireNonNull(e, "null reference");
                listener.onFailure(e);
            }
            return;
        }
    }

    /**
     * Calls the success listener under the entry's lock with the task's result; unlike the failure
     * path, a null result is passed through unchecked.
     */
    private final void notifySuccess() {
        TaskCallbackEntry entry = (TaskCallbackEntry) primary;
        synchronized (entry.lockOrContinuation) {
            SuccessListener listener = (SuccessListener) entry.listenerOrResult;
            if (listener != null) {
                listener.onSuccess(((PendingTask) secondary).getResult());
            }
            return;
        }
    }

    /**
     * Applies the entry's continuation to the source task's result, then registers the entry as
     * success, failure and cancel listener on the returned task, so the entry handles the chained
     * outcome. Failures go to the entry's CompletableTask, except a wrapped Exception cause, which
     * goes to entry.onFailure.
     */
    private final void runContinuation() {
        TaskCallbackEntry entry = (TaskCallbackEntry) this.primary;
        PendingTask next;
        try {
            // Here lockOrContinuation holds a continuation, not a lock, and listenerOrResult holds
            // the CompletableTask that receives failures.
            next = ((TaskContinuation) entry.lockOrContinuation).apply(((PendingTask) secondary).getResult());
        } catch (TaskExecutionException e) {
            // Example: a TaskExecutionException wrapping an IOException reports the IOException
            // itself, while one whose cause is an Error has no Exception cause, so the wrapper is
            // stored instead.
            if (e.getCause() instanceof Exception) {
                entry.onFailure((Exception) e.getCause());
                return;
            }
            ((CompletableTask) entry.listenerOrResult).setException(e);
            return;
        } catch (CancellationException e) {
            ((CompletableTask) entry.listenerOrResult).cancel();
            return;
        } catch (Exception e) {
            ((CompletableTask) entry.listenerOrResult).setException(e);
            return;
        }
        // A continuation must return a task; null becomes a NullPointerException with a fixed
        // message rather than a crash inside the listener registration below.
        if (next == null) {
            ((CompletableTask) entry.listenerOrResult).setException(new NullPointerException("Continuation returned null"));
            return;
        }
        // All three outcomes of the chained task come back to the same entry, run through the
        // default listener executor.
        Executor executor = ListenerExecutors.DEFAULT;
        next.addOnSuccessListener(executor, entry);
        next.addOnFailureListener(executor, entry);
        next.addOnCanceledListener(executor, entry);
    }

    /**
     * Stores the callable's return value, or its failure, in the task. An ordinary Exception is
     * stored as is; any other Throwable, such as an Error, is wrapped in a RuntimeException
     * because setException takes an Exception.
     */
    private final void runCallable() {
        try {
            ((CompletableTask) secondary).setResult(((Callable) primary).call());
            return;
        } catch (Exception e) {
            ((CompletableTask) secondary).setException(e);
            return;
        } catch (Throwable e) {
            ((CompletableTask) secondary).setException(new RuntimeException(e));
            return;
        }
    }

    @Override
    public final void run() {
        // This constant is the argument to isGranted in kinds 12 and 15; read once here for every
        // branch.
        com.google.android.gms.measurement.internal.a analyticsStorage =
                com.google.android.gms.measurement.internal.a.ANALYTICS_STORAGE;
        // Each case casts primary and secondary to the types its constructor accepted; a
        // mismatched cast would throw ClassCastException.
        switch (this.kind) {
            // Unwraps the wrapped object to a View and adds it to the host's container.
            case 0:
                {
                    AdOverlayHost host = (AdOverlayHost) this.secondary;
                    WrappedObject wrapped = (WrappedObject) this.primary;
                    View view = (View) ObjectWrappers.unwrap(wrapped);
                    host.container.addView(view);
                    return;
                }
            // Sets the captured drawable on the window of the activity held by the change's host.
            case 1:
                ((BackgroundChange) this.secondary).host.activity.getWindow().setBackgroundDrawable((Drawable) this.primary);
                return;
            // Parses the URL, tries to add click signals to it, then pings the result. The flag
            // chooses signalsHelper when it is non-null, otherwise clickSignals; with the flag off
            // clickSignals is always used.
            case 2:
                {
                    TaggingJsInterface jsInterface = (TaggingJsInterface) this.secondary;
                    String url = (String) this.primary;
                    Uri uri = Uri.parse(url);
                    try {
                        if ((Boolean) AdsConfig.INSTANCE.flags.zza(zzbgc.zzlr)) {
                            zzfhl signalsHelper = jsInterface.signalsHelper;
                            if (signalsHelper != null) {
                                uri = signalsHelper.zza(uri, jsInterface.context, jsInterface.view, null);
                            } else {
                                uri = jsInterface.clickSignals.zza(uri, jsInterface.context, jsInterface.view, null);
                            }
                        } else {
                            uri = jsInterface.clickSignals.zza(uri, jsInterface.context, jsInterface.view, null);
                        }
                    } catch (zzavj e) {
                        // The failed call assigns nothing, so uri keeps its parsed value and the
                        // ping below still goes out with the unmodified URL.
                        zzcec.zzf("Failed to append the click signal to URL: ", e);
                        AdsRuntime.INSTANCE.errorReporter.zzw(e, "TaggingLibraryJsInterface.recordClick");
                    }
                    // Runs whether or not signals were added.
                    jsInterface.clickPinger.zzc(uri.toString(), null);
                    return;
                }
            // Reads element 0 at run time; a null entry sends nothing.
            case 3:
                {
                    UpdateTimerHandler handler = (UpdateTimerHandler) this.secondary;
                    zzdrz[] holder = (zzdrz[]) this.primary;
                    zzdrz value = holder[0];
                    if (value != null) {
                        // The value is wrapped by zzgen.zzh before being handed to timerUpdates.
                        handler.timerUpdates.zzb(zzgen.zzh(value));
                    }
                    return;
                }
            // Builds a parcel from the context and request and passes it to the loader.
            case 4:
                {
                    AdLoadTask loadTask = (AdLoadTask) this.secondary;
                    AdRequestData request = (AdRequestData) this.primary;
                    try {
                        loadTask.loader.zzg(loadTask.parcelFactory.create(loadTask.context, request));
                    } catch (RemoteException e) {
                        // A RemoteException is only logged; the load is not retried and nothing is
                        // reported to the caller.
                        zzcec.zzh("Failed to load ad.", e);
                    }
                    return;
                }
            // Asks the layout's delegate to load the request; an IllegalStateException is reported
            // under the label "BaseAdView.loadAd" instead of propagating.
            case 5:
                {
                    BaseAdLayout layout = (BaseAdLayout) this.secondary;
                    AdRequestHolder request = (AdRequestHolder) this.primary;
                    try {
                        layout.delegate.loadAd(request.request);
                    } catch (IllegalStateException e) {
                        zzbxw.zza(layout.getContext()).zzg(e, "BaseAdView.loadAd");
                    }
                    return;
                }
            // Finishes connecting under the connection's monitor. A null binder fails the
            // connection with code 0; a handle that cannot be built fails with the exception's
            // message; otherwise state becomes 2 and a ConnectionTask with argument 1 goes to the
            // client's executor.
            case 6:
                {
                    IpcConnection connection = (IpcConnection) this.secondary;
                    IBinder binder = (IBinder) this.primary;
                    synchronized (connection) {
                        if (binder == null) {
                            connection.fail(0, "Null service connection");
                            return;
                        }
                        try {
                            // BinderHandle's constructor can throw RemoteException, caught just
                            // below.
                            connection.messenger = new BinderHandle(binder);
                        } catch (RemoteException e) {
                            connection.fail(0, e.getMessage());
                            return;
                        }
                        // State is set before the follow-up task is queued, and both happen while
                        // the monitor is held.
                        connection.state = 2;
                        connection.client.executor.execute(new ConnectionTask(connection, 1));
                    }
                    return;
                }
            // Times out one request. The request is looked up by id under the connection's
            // monitor; if it was already answered and removed, nothing happens.
            case 7:
                {
                    IpcConnection connection = (IpcConnection) this.secondary;
                    int requestId = ((IpcRequest) this.primary).requestId;
                    synchronized (connection) {
                        IpcRequest request = connection.pendingRequests.get(requestId);
                        if (request != null) {
                            Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                            connection.pendingRequests.remove(requestId);
                            // The request is removed before it is failed, then releaseIfIdle lets
                            // the connection react to one fewer pending request.
                            request.fail(new IpcException("Timed out waiting for response", null));
                            connection.releaseIfIdle();
                        }
                    }
                    return;
                }
            // Handles a sign-in response in three steps. A failed outer status fails sign-in with
            // that status; a failed account resolution is logged and fails with its own status;
            // success without both an accessor and scopes fails with ConnectionStatus(4).
            // Otherwise the accessor and scopes are stored on the handler. Every path disconnects
            // helper.client at the end.
            case 9:
                {
                    SignInHelper helper = (SignInHelper) this.primary;
                    SignInResponse response = (SignInResponse) this.secondary;
                    ConnectionStatus status = response.connectionResult;
                    if (status.isSuccess()) {
                        AccountResolution resolution = response.accountResponse;
                        // A successful outer status requires an account response; a missing one
                        // throws NullPointerException.
                        Objects.requireNonNull(resolution, "null reference");
                        status = resolution.connectionStatus;
                        if (status.isSuccess()) {
                            SignInCallback callback = helper.callback;
                            AccountAccessor accessor = resolution.getAccountAccessor();
                            Set<Scope> scopes = helper.scopes;
                            // The callback is cast to ConnectionHandler on every path, so any
                            // other callback type throws ClassCastException.
                            ConnectionHandler handler = (ConnectionHandler) callback;
                            if (accessor != null && scopes != null) {
                                handler.accountAccessor = accessor;
                                handler.scopes = scopes;
                                // The remote service is requested immediately only when the
                                // handler is already connected; otherwise the accessor and scopes
                                // are just stored.
                                if (handler.connected) {
                                    handler.client.getRemoteService(accessor, scopes);
                                }
                            } else {
                                Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess",
                                        new Exception());
                                handler.onSignInFailed(new ConnectionStatus(4));
                            }
                        } else {
                            Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: " + status,
                                    new Exception());
                            ((ConnectionHandler) helper.callback).onSignInFailed(status);
                        }
                    } else {
                        ((ConnectionHandler) helper.callback).onSignInFailed(status);
                    }
                    ((ApiClient) helper.client).disconnect();
                    return;
                }
            // Reuses the stored app set id if one exists and the current time has not passed the
            // expiry, refreshing the access time. Otherwise a random UUID is generated and
            // committed with its creation time. A failed commit throws AppSetException, which
            // fails the source's task instead of completing it.
            case 10:
                {
                    AppSetIdStore store = (AppSetIdStore) this.secondary;
                    TaskSource source = (TaskSource) this.primary;
                    String appSetId = AppSetIdStore.getPreferences(store.context).getString("app_set_id", null);
                    long expiryTime = store.getExpiryTime();
                    try {
                        // The comparison is inclusive: a current time equal to the expiry time
                        // still reuses the stored id.
                        if (appSetId != null && System.currentTimeMillis() <= expiryTime) {
                            AppSetIdStore.updateAccessTime(store.context);
                        } else {
                            appSetId = UUID.randomUUID().toString();
                            Context context = store.context;
                            // commit() writes synchronously and returns false on failure, which is
                            // why it is used here instead of apply().
                            if (!AppSetIdStore.getPreferences(context).edit().putString("app_set_id", appSetId).commit()) {
                                Log.e("AppSet", "Failed to store app set ID generated for App " + context.getPackageName());
                                throw new AppSetException("Failed to store the app set ID.");
                            }
                            // The access time is updated between the two commits, so if the
                            // creation-time commit fails, the new id is already stored but the
                            // task still fails.
                            AppSetIdStore.updateAccessTime(context);
                            if (!AppSetIdStore.getPreferences(context).edit()
                                    .putLong("app_set_id_creation_time", System.currentTimeMillis()).commit()) {
                                Log.e("AppSet", "Failed to store app set ID creation time for App "
                                        + context.getPackageName());
                                throw new AppSetException("Failed to store the app set ID creation time.");
                            }
                        }
                    } catch (AppSetException e) {
                        source.task.setException(e);
                        return;
                    }
                    // Both the reused and the new id complete the task with the same scope value
                    // 1.
                    AppSetId id = new AppSetId(appSetId, 1);
                    source.task.setResult(id);
                    return;
                }
            // Runs a delayed task once, off the main thread. checkAlive runs first on every call.
            // On the main thread this same runner is posted back to the scheduler; elsewhere
            // scheduledAt is cleared and the task runs only if it was non-zero.
            case 11:
                {
                    ((RuntimeContext) this.secondary).checkAlive();
                    if (ThreadChecks.isMainThread()) {
                        // Re-post so the task runs off the main thread.
                        ((RuntimeContext) this.secondary).getScheduler().post(this);
                    } else {
                        // Clearing scheduledAt before running means a second execution of this
                        // runner, or one after scheduledAt was zeroed, does nothing.
                        boolean wasScheduled = ((DelayedTask) this.primary).scheduledAt != 0L;
                        ((DelayedTask) this.primary).scheduledAt = 0L;
                        if (wasScheduled) {
                            ((DelayedTask) this.primary).runTask();
                        }
                    }
                    return;
                }
            // Initializes the measurement runtime on the worker thread. It creates, prepares and
            // stores the local store, identity, network monitor and service client, starts two
            // components and marks the identity initialized. It then settles consent, records
            // first open and, if uploading is possible, reconciles stored app ids and starts
            // collection. startupDone is set on every path that returns normally.
            case 12:
                {
                    MeasurementRuntime runtime = (MeasurementRuntime) this.primary;
                    RuntimeParams params = (RuntimeParams) this.secondary;
                    // Throws if called off the worker thread; everything below assumes that
                    // thread.
                    runtime.getScheduler().checkOnWorkerThread();
                    Objects.requireNonNull(runtime.config.runtime);
                    LocalStore localStore = new LocalStore(runtime);
                    localStore.initialize();
                    runtime.localStore = localStore;
                    // Each component is prepared before being assigned to the runtime, so the
                    // runtime never holds an unprepared one.
                    AppIdentity appIdentity = new AppIdentity(runtime, params.identityTimestamp);
                    appIdentity.prepare();
                    runtime.identity = appIdentity;
                    NetworkMonitor networkMonitor = new NetworkMonitor(runtime);
                    networkMonitor.prepare();
                    runtime.networkMonitor = networkMonitor;
                    ServiceClient serviceClient = new ServiceClient(runtime);
                    serviceClient.prepare();
                    runtime.serviceClient = serviceClient;
                    runtime.startupComponent.start();
                    runtime.storageComponent.start();
                    // Running initialization on an identity already marked initialized throws;
                    // otherwise onInitialize runs, the runtime's counter is incremented and the
                    // flag set, in that order.
                    if (appIdentity.initialized) {
                        throw new IllegalStateException("Can't initialize twice");
                    }
                    appIdentity.onInitialize();
                    // This counter is compared with expectedComponents below.
                    appIdentity.runtime.initializedComponents.incrementAndGet();
                    appIdentity.initialized = true;
                    runtime.getLog().info.log("App measurement initialized, version", runtime.config.getVersion());
                    runtime.getLog().info.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                    String appPackage = appIdentity.getAppPackage();
                    // The debug-mode hint is logged only when no app id override is set; the
                    // message depends on whether the package is the configured debug app.
                    if (TextUtils.isEmpty(runtime.appIdOverride)) {
                        if (runtime.getUtils().isDebugApp(appPackage)) {
                            runtime.getLog().info
                                    .log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                        } else {
                            runtime.getLog().info
                                    .log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                                    + appPackage);
                        }
                    }
                    runtime.getLog().debug.log("Debug-level message logging enabled");
                    // A count mismatch is only logged; initialization continues.
                    if (runtime.expectedComponents != runtime.initializedComponents.get()) {
                        runtime.getLog().error.log("Not all components initialized", runtime.expectedComponents,
                                runtime.initializedComponents.get());
                    }
                    runtime.initialized = true;
                    InitParams initParams = params.initParams;
                    runtime.getScheduler().checkOnWorkerThread();
                    // Starts from the stored consent; the stored source defaults to 100 when the
                    // key is absent.
                    ConsentState consent = runtime.getPreferences().getConsent();
                    RuntimePreferences preferences = runtime.getPreferences();
                    preferences.checkOnWorkerThread();
                    int consentSource = preferences.getSharedPreferences().getInt("consent_source", 100);
                    Boolean allowAdStorage = runtime.config.getBooleanFlag("google_analytics_default_allow_ad_storage");
                    Boolean allowAnalyticsStorage = runtime.config.getBooleanFlag("google_analytics_default_allow_analytics_storage");
                    ConsentState newConsent;
                    int newSource;
                    // If either config flag is set and source -10 may be written, consent is built
                    // from the two flags with source -10. Otherwise, with a gmp app id and a
                    // stored source of 0, 10, 30 or 40, consent is reset to DEFAULT with source
                    // -10 directly and nothing further is set here.
                    if (allowAdStorage == null && allowAnalyticsStorage == null
                            || !runtime.getPreferences().canSetConsentSource(-10)) {
                        if (!TextUtils.isEmpty(runtime.getIdentity().getGmpAppId())
                                && (consentSource == 0 || consentSource == 30 || consentSource == 10
                                        || consentSource == 30 || consentSource == 30 || consentSource == 40)) {
                            runtime.getEventTracker().setConsent(ConsentState.DEFAULT, -10, runtime.creationTime);
                            newConsent = null;
                            newSource = 100;
                        } else if (TextUtils.isEmpty(runtime.getIdentity().getGmpAppId()) && initParams != null
                                && initParams.consentSettings != null && runtime.getPreferences().canSetConsentSource(30)) {
                            // With no gmp app id, consent settings from the init params are
                            // applied with source 30 only if they parse to something other than
                            // DEFAULT and source 30 may be written.
                            newConsent = ConsentState.parse(initParams.consentSettings);
                            if (!newConsent.equals(ConsentState.DEFAULT)) {
                                newSource = 30;
                            } else {
                                newConsent = null;
                                newSource = 100;
                            }
                        } else {
                            newConsent = null;
                            newSource = 100;
                        }
                    } else {
                        newConsent = new ConsentState(allowAdStorage, allowAnalyticsStorage);
                        newSource = -10;
                    }
                    // When a new state was chosen it is stored with its source, and the local
                    // consent is replaced so that applyConsent uses it.
                    if (newConsent != null) {
                        runtime.getEventTracker().setConsent(newConsent, newSource, runtime.creationTime);
                        consent = newConsent;
                    }
                    runtime.getEventTracker().applyConsent(consent);
                    // First open time is written only while it is still 0, so later starts keep
                    // the first value.
                    if (runtime.getPreferences().firstOpenTime.get() == 0L) {
                        runtime.getLog().verbose.log("Persisting first open", runtime.creationTime);
                        runtime.getPreferences().firstOpenTime.set(runtime.creationTime);
                    }
                    ConsentUploader consentUploader = runtime.getEventTracker().consentUploader;
                    // A pending upload state is cleared only when the uploader reports both ready
                    // and pending.
                    if (consentUploader.isReady() && consentUploader.isPending()) {
                        consentUploader.runtime.getPreferences().consentUploadState.set(null);
                    }
                    // When uploading is impossible, diagnostics are logged only if measurement is
                    // enabled, and the app id and collection steps below are skipped entirely.
                    if (!runtime.canUpload()) {
                        if (runtime.isEnabled()) {
                            if (!runtime.getUtils().hasPermission("android.permission.INTERNET")) {
                                runtime.getLog().error.log("App is missing INTERNET permission");
                            }
                            if (!runtime.getUtils().hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                                runtime.getLog().error.log("App is missing ACCESS_NETWORK_STATE permission");
                            }
                            // The receiver and service checks are skipped for instant apps and
                            // when running in the service process.
                            if (!PackageChecks.from(runtime.context).isInstantApp() && !runtime.config.isServiceProcess()) {
                                if (!MeasurementUtils.isReceiverEnabled(runtime.context)) {
                                    runtime.getLog().error.log("AppMeasurementReceiver not registered/enabled");
                                }
                                if (!MeasurementUtils.isServiceEnabled(runtime.context)) {
                                    runtime.getLog().error.log("AppMeasurementService not registered/enabled");
                                }
                            }
                            runtime.getLog().error.log("Uploading is not possible. App measurement disabled");
                        }
                    } else {
                        // Skipped when neither a GMP app id nor an AdMob app id is known.
                        boolean missingAppIds = false;
                        // missingAppIds is true only when both the gmp and the admob app id are
                        // empty; then the stored ids are left untouched.
                        if (TextUtils.isEmpty(runtime.getIdentity().getGmpAppId())) {
                            AppIdentity currentIdentity = runtime.getIdentity();
                            currentIdentity.checkInitialized();
                            if (TextUtils.isEmpty(currentIdentity.admobAppId)) {
                                missingAppIds = true;
                            }
                        }
                        if (!missingAppIds) {
                            MeasurementUtils utils = runtime.getUtils();
                            String gmpAppId = runtime.getIdentity().getGmpAppId();
                            RuntimePreferences storedPreferences = runtime.getPreferences();
                            storedPreferences.checkOnWorkerThread();
                            String storedGmpAppId = storedPreferences.getSharedPreferences().getString("gmp_app_id", null);
                            AppIdentity currentIdentity = runtime.getIdentity();
                            currentIdentity.checkInitialized();
                            String admobAppId = currentIdentity.admobAppId;
                            RuntimePreferences admobPreferences = runtime.getPreferences();
                            admobPreferences.checkOnWorkerThread();
                            // Compares current and stored gmp and admob app ids. On a change all
                            // preferences are cleared except the measurement-enabled value, which
                            // is read first and written back if it was non-null.
                            if (utils.hasAppIdChanged(gmpAppId, storedGmpAppId, admobAppId,
                                    admobPreferences.getSharedPreferences().getString("admob_app_id", null))) {
                                runtime.getLog().info.log("Rechecking which service to use due to a GMP App Id change");
                                RuntimePreferences resetPreferences = runtime.getPreferences();
                                resetPreferences.checkOnWorkerThread();
                                Boolean measurementEnabled = resetPreferences.getMeasurementEnabled();
                                SharedPreferences.Editor editor = resetPreferences.getSharedPreferences().edit();
                                // clear() followed by apply() empties the whole preferences file,
                                // including the consent and first-open values handled above.
                                editor.clear();
                                editor.apply();
                                if (measurementEnabled != null) {
                                    resetPreferences.setMeasurementEnabled(measurementEnabled);
                                }
                                // After a change, stored events are cleared, the service client is
                                // reset and reconnected, first open is set to this run's creation
                                // time and the app instance id is cleared.
                                runtime.getEventStore().clear();
                                runtime.serviceClient.resetState();
                                runtime.serviceClient.reconnect();
                                runtime.getPreferences().firstOpenTime.set(runtime.creationTime);
                                runtime.getPreferences().appInstanceId.set(null);
                            }
                            // The current ids are stored afterwards, so the next start compares
                            // against them.
                            RuntimePreferences gmpPreferences = runtime.getPreferences();
                            String newGmpAppId = runtime.getIdentity().getGmpAppId();
                            gmpPreferences.checkOnWorkerThread();
                            SharedPreferences.Editor editor = gmpPreferences.getSharedPreferences().edit();
                            editor.putString("gmp_app_id", newGmpAppId);
                            editor.apply();
                            RuntimePreferences admobIdPreferences = runtime.getPreferences();
                            AppIdentity latestIdentity = runtime.getIdentity();
                            latestIdentity.checkInitialized();
                            String newAdmobAppId = latestIdentity.admobAppId;
                            admobIdPreferences.checkOnWorkerThread();
                            SharedPreferences.Editor editor2 = admobIdPreferences.getSharedPreferences().edit();
                            editor2.putString("admob_app_id", newAdmobAppId);
                            editor2.apply();
                        }
                        // Without the granted consent the app instance id is cleared, and the copy
                        // below then passes null into the tracker's reference.
                        if (!runtime.getPreferences().getConsent().isGranted(analyticsStorage)) {
                            runtime.getPreferences().appInstanceId.set(null);
                        }
                        EventTracker tracker = runtime.getEventTracker();
                        String appInstanceId = runtime.getPreferences().appInstanceId.get();
                        tracker.appInstanceIdRef.set(appInstanceId);
                        FeatureFlags.load();
                        // With the cleanup flag on, the named class is loaded only to test for its
                        // presence; if it is absent and a rollout state is stored, a warning is
                        // logged and the state is cleared.
                        if (runtime.config.isEnabled(null, MeasurementFlags.REMOTE_CONFIG_CLEANUP)) {
                            RuntimeComponent component = runtime.getUtils();
                            try {
                                component.runtime.context.getClassLoader()
                                        .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                            } catch (ClassNotFoundException e) {
                                if (!TextUtils.isEmpty(runtime.getPreferences().rolloutState.get())) {
                                    runtime.getLog().warning.log("Remote config removed with active feature rollouts");
                                    runtime.getPreferences().rolloutState.set(null);
                                }
                            }
                        }
                        // When both app ids are empty, startup is marked done and collection is
                        // not started.
                        if (TextUtils.isEmpty(runtime.getIdentity().getGmpAppId())) {
                            AppIdentity currentIdentity = runtime.getIdentity();
                            currentIdentity.checkInitialized();
                            if (TextUtils.isEmpty(currentIdentity.admobAppId)) {
                                runtime.getPreferences().startupDone.set(true);
                                return;
                            }
                        }
                        // A deferred-collection default is written only when preferences lack the
                        // key and the config has no deferred setting; its value is the inverse of
                        // enabled, so an enabled runtime stores false.
                        boolean enabled = runtime.isEnabled();
                        SharedPreferences rawPreferences = runtime.getPreferences().preferences;
                        if ((rawPreferences == null || !rawPreferences.contains("deferred_analytics_collection"))
                                && !runtime.config.hasDeferredSetting()) {
                            runtime.getPreferences().setDeferredCollection(!enabled);
                        }
                        if (enabled) {
                            runtime.getEventTracker().startCollection();
                        }
                        runtime.getSessionManager().activityTimer.start();
                        // A fresh reference is passed and not read here, so the fetched id is not
                        // used by this method.
                        runtime.getServiceClient().fetchAppInstanceId(new AtomicReference<>());
                        ServiceClient client = runtime.getServiceClient();
                        Bundle bundle = runtime.getPreferences().defaultEventParams.get();
                        // The default event parameters bundle is sent through runOrQueue after the
                        // worker-thread and initialization checks.
                        client.checkOnWorkerThread();
                        client.checkInitialized();
                        AppInfo appInfo = client.getAppInfo(false);
                        client.runOrQueue(new SendDefaultParamsTask(client, appInfo, bundle));
                    }
                    runtime.getPreferences().startupDone.set(true);
                    return;
                }
            // Requires the manager to be started. A null property value removes the conditional
            // property and any other value sets it; either way the app id must be non-null, and an
            // app with no stored info is skipped.
            case 13:
                ((MeasurementServiceBinder) this.primary).manager.checkStarted();
                if (((ConditionalProperty) this.secondary).property.getValue() == null) {
                    MeasurementManager manager = ((MeasurementServiceBinder) this.primary).manager;
                    ConditionalProperty property = (ConditionalProperty) this.secondary;
                    String appId = property.appId;
                    Objects.requireNonNull(appId, "null reference");
                    AppInfo appInfo = manager.findAppInfo(appId);
                    if (appInfo != null) {
                        manager.removeConditionalProperty(property, appInfo);
                    }
                } else {
                    MeasurementManager manager = ((MeasurementServiceBinder) this.primary).manager;
                    ConditionalProperty property = (ConditionalProperty) this.secondary;
                    String appId = property.appId;
                    Objects.requireNonNull(appId, "null reference");
                    AppInfo appInfo = manager.findAppInfo(appId);
                    if (appInfo != null) {
                        manager.setConditionalProperty(property, appInfo);
                    }
                }
                return;
            // Records the new tracked id. onTrackedIdChanged runs only when a previous non-null id
            // differs: null to "a" does not trigger it, "a" to "b" and "a" to null do, and "a" to
            // "a" does not.
            case 14:
                {
                    RuntimeComponent tracker = (EventTracker) this.secondary;
                    String newId = (String) this.primary;
                    AppIdentity identity = tracker.runtime.getIdentity();
                    String previousId = identity.trackedId;
                    boolean changed = previousId != null && !previousId.equals(newId);
                    identity.trackedId = newId;
                    if (changed) {
                        tracker.runtime.getIdentity().onTrackedIdChanged();
                    }
                    return;
                }
            // Looks up the session id. A stored id is returned only when the session-id flag is
            // on, analytics consent is granted, the session is not expired at the clock's current
            // time and the stored id is non-zero; every other case delivers null.
            case 15:
                {
                    RuntimeComponent sessionManager = ((EventTracker) this.primary).runtime.getSessionManager();
                    // Called for its effect before the checks; its return value is discarded.
                    SessionIdFlags.INSTANCE.get().zza();
                    Long sessionId;
                    if (sessionManager.runtime.config.isEnabled(null, MeasurementFlags.SESSION_ID)) {
                        if (sessionManager.runtime.getPreferences().getConsent().isGranted(analyticsStorage)) {
                            if (!sessionManager.runtime.getPreferences().isSessionExpired(sessionManager.runtime.clock.currentTimeMillis())
                                    && sessionManager.runtime.getPreferences().sessionId.get() != 0L) {
                                sessionId = sessionManager.runtime.getPreferences().sessionId.get();
                            } else {
                                sessionId = null;
                            }
                        } else {
                            sessionManager.runtime.getLog().notice.log("Analytics storage consent denied; will not get session id");
                            sessionId = null;
                        }
                    } else {
                        sessionManager.runtime.getLog().notice.log("getSessionId has been disabled.");
                        sessionId = null;
                    }
                    // A found id is sent with sendLong; the null path calls deliver directly and
                    // logs a RemoteException instead of throwing.
                    if (sessionId != null) {
                        ((EventTracker) this.primary).runtime.getUtils().sendLong((BundleCallback) this.secondary, sessionId);
                    } else {
                        try {
                            ((BundleCallback) this.secondary).deliver(null);
                        } catch (RemoteException e) {
                            ((EventTracker) this.primary).runtime.getLog().error.log("getSessionId failed with exception", e);
                        }
                    }
                    return;
                }
            // The second argument is always true for this kind.
            case 16:
                ((EventTracker) this.primary).setMeasurementEnabled((Boolean) this.secondary, true);
                return;
            // Sends the current screen to the service. With no service only an error is logged. A
            // null screen is sent as id 0 with null name and class. The idle timer restarts only
            // after a successful call; a RemoteException is logged and skips the restart.
            case 17:
                {
                    ServiceClient client = (ServiceClient) this.primary;
                    MeasurementService service = client.service;
                    if (service == null) {
                        client.runtime.getLog().error.log("Failed to send current screen to service");
                    } else {
                        try {
                            ScreenInfo screen = (ScreenInfo) this.secondary;
                            if (screen == null) {
                                service.setCurrentScreen(0L, null, null, client.runtime.context.getPackageName());
                            } else {
                                service.setCurrentScreen(screen.screenId, screen.screenName, screen.screenClass,
                                        client.runtime.context.getPackageName());
                            }
                            ((ServiceClient) this.primary).restartIdleTimer();
                        } catch (RemoteException e) {
                            ((ServiceClient) this.primary).runtime.getLog().error.log("Failed to send current screen to the service", e);
                        }
                    }
                    return;
                }
            case 18:
                // Delegates to the static handler with the holder's client and the disconnected
                // component name.
                ServiceClient.onDisconnected(((ServiceConnectionHolder) this.primary).client, (ComponentName) this.secondary);
                return;
            // Requires a started manager and the worker thread, creates the pending list on first
            // use, appends the runnable and then processes the pending tasks.
            case 19:
                {
                    ((MeasurementManager) this.secondary).checkStarted();
                    MeasurementManager manager = (MeasurementManager) this.secondary;
                    Runnable task = (Runnable) this.primary;
                    manager.getScheduler().checkOnWorkerThread();
                    if (manager.pendingTasks == null) {
                        manager.pendingTasks = new ArrayList<>();
                    }
                    manager.pendingTasks.add(task);
                    ((MeasurementManager) this.secondary).processPendingTasks();
                    return;
                }
            // Builds the manager's upload components on the worker thread. Each is prepared before
            // being assigned, then the manager is marked started, the database is cleaned up, the
            // first run time is set once and onStarted is called.
            case 20:
                {
                    MeasurementManager manager = (MeasurementManager) this.primary;
                    manager.getScheduler().checkOnWorkerThread();
                    manager.uploadMonitor = new UploadMonitor(manager);
                    EventDatabase database = new EventDatabase(manager);
                    database.prepare();
                    manager.database = database;
                    MeasurementConfig config = manager.getConfig();
                    FlagSource flagSource = manager.flagSource;
                    // The flag source must already be set; a null one throws before the config is
                    // wired to it.
                    Objects.requireNonNull(flagSource, "null reference");
                    config.provider = flagSource;
                    UploadPreferences uploadPreferences = new UploadPreferences(manager);
                    uploadPreferences.prepare();
                    manager.uploadPreferences = uploadPreferences;
                    EventProcessor eventProcessor = new EventProcessor(manager);
                    eventProcessor.prepare();
                    manager.eventProcessor = eventProcessor;
                    SessionProcessor sessionProcessor = new SessionProcessor(manager);
                    sessionProcessor.prepare();
                    manager.sessionProcessor = sessionProcessor;
                    UploadScheduler uploadScheduler = new UploadScheduler(manager);
                    uploadScheduler.prepare();
                    manager.uploadScheduler = uploadScheduler;
                    manager.networkHelper = new NetworkHelper(manager);
                    // A mismatch between registered and initialized counts is only logged.
                    if (manager.registeredComponents != manager.initializedComponents) {
                        manager.getLog().error.log("Not all upload components initialized", manager.registeredComponents,
                                manager.initializedComponents);
                    }
                    manager.started = true;
                    manager.getScheduler().checkOnWorkerThread();
                    MeasurementManager.requireInitialized(database);
                    database.cleanup();
                    // First run time is written only while it is 0, so it keeps the earliest
                    // value.
                    if (manager.uploadPreferences.firstRunTime.get() == 0L) {
                        manager.uploadPreferences.firstRunTime.set(manager.getClock().currentTimeMillis());
                    }
                    manager.onStarted();
                    return;
                }
            case 21:
                ((AppMeasurementDynamiteService) this.primary).p.getEventTracker().setInterceptor((BinderHandle) this.secondary);
                return;
            // A canceled source task cancels the completion without calling the continuation.
            // Otherwise the continuation's value becomes the result; a TaskExecutionException with
            // an Exception cause stores that cause, and any other exception is stored as is.
            case 22:
                if (((PendingTask) this.secondary).isCanceled()) {
                    ((ContinuationCompletion) this.primary).completion.cancel();
                } else {
                    Object result;
                    try {
                        result = ((ContinuationCompletion) this.primary).continuation.then((PendingTask) this.secondary);
                    } catch (TaskExecutionException e) {
                        if (e.getCause() instanceof Exception) {
                            ((ContinuationCompletion) this.primary).completion.setException((Exception) e.getCause());
                            return;
                        }
                        ((ContinuationCompletion) this.primary).completion.setException(e);
                        return;
                    } catch (Exception e) {
                        ((ContinuationCompletion) this.primary).completion.setException(e);
                        return;
                    }
                    ((ContinuationCompletion) this.primary).completion.setResult(result);
                }
                return;
            // Unlike kind 22, there is no cancellation check; the continuation is always called
            // and must return a task, whose outcome is chained to the completion.
            case 23:
                {
                    PendingTask next;
                    try {
                        next = (PendingTask) ((ContinuationCompletion) this.primary).continuation.then((PendingTask) this.secondary);
                    } catch (TaskExecutionException e) {
                        if (e.getCause() instanceof Exception) {
                            ((ContinuationCompletion) this.primary).completion.setException((Exception) e.getCause());
                            return;
                        }
                        ((ContinuationCompletion) this.primary).completion.setException(e);
                        return;
                    } catch (Exception e) {
                        ((ContinuationCompletion) this.primary).completion.setException(e);
                        return;
                    }
                    // A null task becomes a NullPointerException in the completion instead of a
                    // crash during listener registration.
                    if (next == null) {
                        ((ContinuationCompletion) this.primary).completion.setException(
                                new NullPointerException("Continuation returned null"));
                    } else {
                        // The completion object is registered for success, failure and cancel, so
                        // every outcome of the next task reaches it.
                        Executor executor = ListenerExecutors.DEFAULT;
                        next.addOnSuccessListener(executor, (ContinuationCompletion) this.primary);
                        next.addOnFailureListener(executor, (ContinuationCompletion) this.primary);
                        next.addOnCanceledListener(executor, (ContinuationCompletion) this.primary);
                    }
                    return;
                }
            case 24:
                // Kind 24: completion listener.
                notifyComplete();
                return;
            case 25:
                // Kind 25: failure listener.
                notifyFailure();
                return;
            case 26:
                // Kind 26: success listener.
                notifySuccess();
                return;
            case 27:
                // Kind 27: continuation that returns another task.
                runContinuation();
                return;
            case 28:
                // Kind 28: callable into a CompletableTask.
                runCallable();
                return;
            // Reached by kind 29, and by any kind value without a case of its own.
            default:
                ((AssetPackStateDispatcher) this.secondary).dispatch((AssetPackState) this.primary);
                return;
        }
    }
}
