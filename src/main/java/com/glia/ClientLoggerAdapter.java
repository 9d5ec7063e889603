/*
 * Collects SDK log entries in a bounded sorted buffer and sends them as JSON batches through
 * LogSender. Callers feed entries through error and log. The constructor wires a network-state
 * stream: while connected, every 3 seconds it prunes entries older than 24 hours, drains up to 50
 * and sends them, putting a failed batch back into the buffer. An app DESTROYED event sends
 * everything still buffered in one batch and then calls shutdown, which disposes the streams and
 * empties the buffer. Error entries are filtered by where their throwable was raised and carry
 * extra device and network attributes.
 */
package com.glia;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.glia.androidsdk.GliaException;
import com.glia.androidsdk.LogLevel;
import com.glia.androidsdk.LoggingAdapter;
import com.glia.androidsdk.internal.AppLifecycle;
import com.glia.androidsdk.internal.NetworkStateMonitor;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClientLoggerAdapter implements LoggingAdapter {
    private static final String TAG = "Glia:ClientLoggerAdapter";
    /**
     * 24 h × 60 min × 60 s × 1000 = 86,400,000 ms; entries older than this are pruned before each
     * batch.
     */
    private static final long MESSAGE_LIFETIME_MS = 24 * 60 * 60 * 1000;
    /**
     * Interval between send ticks while connected, and also between ticks after the network stream
     * has errored.
     */
    private static final long SEND_FREQUENCY_MS = 3000;
    /**
     * Capacity handed to the bounded buffer.
     */
    private static final int MESSAGE_LIMIT = 500;
    /**
     * Upper bound on entries drained per tick, so at most 50 × 20 = 1000 entries leave per minute
     * on the polling path.
     */
    private static final int BATCH_SIZE = 50;
    private final Scheduler scheduler;
    /**
     * Supplies the device, app, visitor and engagement values written into each JSON entry, and
     * the app package used to classify stack frames.
     */
    private final VisitorDebugData appInfoProvider;

    /**
     * Production wiring: builds the LogSender and VisitorDebugData from the region config and
     * ticks on the RxJava computation scheduler.
     */
    public ClientLoggerAdapter(
            BaseEnvironment regionConfig,
            ApiClientFactory apiClientFactory,
            Observable<NetworkStateMonitor.NetworkState> networkStateObservable,
            Observable<AppLifecycle.LifecycleState> currentLifecycleObservable,
            Observable<AuthToken> visitorInfoObservable,
            Observable<Optional<EngagementInfo>> engagementHandleObservable
    ) {
        this(
                new LogSender(regionConfig, apiClientFactory),
                networkStateObservable,
                currentLifecycleObservable,
                visitorInfoObservable,
                engagementHandleObservable,
                Schedulers.computation(),
                new VisitorDebugData(regionConfig.getConfig().getContext()));
    }


    /**
     * Most recent network state seen on the network stream; toJson reads it for ERROR entries, and
     * it stays null until the first state arrives.
     */
    private NetworkStateMonitor.NetworkState session;
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    /**
     * Written by error and log and by failed batches; pruned and drained by the send pipeline and
     * by the destroy flush.
     */
    private final BoundedSortedList<LogEntry> pendingLogs = new BoundedSortedList<>(MESSAGE_LIMIT);
    private final LogSender logSender;

    /**
     * Injection constructor; the given scheduler drives every polling interval, so a test
     * scheduler can advance time.
     */
    public ClientLoggerAdapter(
            LogSender logSender,
            Observable<NetworkStateMonitor.NetworkState> networkStateObservable,
            Observable<AppLifecycle.LifecycleState> currentLifecycleObservable,
            Observable<AuthToken> visitorInfoObservable,
            Observable<Optional<EngagementInfo>> engagementHandleObservable,
            Scheduler scheduler,
            VisitorDebugData appInfoProvider
    ) {
        this.logSender = logSender;
        this.scheduler = scheduler;
        this.appInfoProvider = appInfoProvider;

        // Keeps the visitor and engagement ids current for toJson; failures there are only logged
        // through onTrackingError.
        appInfoProvider.subscribeVolatileInfo(visitorInfoObservable, engagementHandleObservable, ClientLoggerAdapter::onTrackingError);

        // Only DESTROYED passes the filter, which triggers the final flush and shutdown.
        subscriptions.add(currentLifecycleObservable
                .filter(ClientLoggerAdapter::isDestroyed)
                .subscribe(this::onAppDestroyed, this::onSendError));

        // Each network state replaces the previous poll via switchMap: a connected state starts a
        // fresh 3-second interval, a disconnected one yields an empty stream, so ticking stops
        // until the next connected state. If the upstream errors, ticks continue on a fixed
        // interval regardless of connectivity; if it terminates, shutdown runs. Each tick with
        // pending entries prunes expired ones, drains up to 50 and sends them; sendBatch swallows
        // its own errors, so one failed upload does not end the stream.
        subscriptions.add(networkStateObservable
                .doOnNext(this::setNetworkState)
                .switchMap(this::pollWhenConnected)
                .onErrorResumeNext(throwable -> retryInterval(scheduler, throwable))
                .doOnTerminate(this::shutdown)
                .doOnError(Throwable::printStackTrace)
                .filter(this::hasPendingLogs)
                .doOnNext(this::onExpiryTick)
                .map(this::pollPendingLogs)
                .flatMapCompletable(messages -> sendBatch(logSender, messages))
                .subscribe(ClientLoggerAdapter::stopLogging, this::onSendError));
    }


    @Override
    public void error(
            @NonNull String tag,
            @NonNull String message,
            @Nullable Throwable throwable,
            @Nullable Map<String, String> metadata
    ) {
        // An entry with a throwable is kept only when shouldReport accepts it; an entry without
        // one always passes.
        if (shouldReport(throwable)) {
            enqueue(new LogEntry(LogLevel.ERROR, tag, message, metadata, throwable));
        }
    }

    @Override
    public void log(
            @NonNull LogLevel logLevel,
            @NonNull String tag,
            @NonNull String message,
            @Nullable Map<String, String> metadata
    ) {
        // DEBUG entries never enter the buffer; every other level is queued.
        if (logLevel == LogLevel.DEBUG) {
            return;
        }
        enqueue(new LogEntry(logLevel, tag, message, metadata));
    }

    static boolean isDestroyed(@NonNull AppLifecycle.LifecycleState lifecycleState) {
        return lifecycleState == AppLifecycle.LifecycleState.DESTROYED;
    }

    /**
     * Ignores the failure and returns a plain 3-second interval, so sending continues even when no
     * network state can be observed.
     */
    @NonNull
    private static ObservableSource<Long> retryInterval(
            @NonNull Scheduler scheduler,
            @NonNull Throwable throwable
    ) {
        return Observable.interval(SEND_FREQUENCY_MS, TimeUnit.MILLISECONDS, scheduler);
    }

    private void setNetworkState(@NonNull NetworkStateMonitor.NetworkState value) {
        session = value;
    }

    private void onAppDestroyed(@NonNull AppLifecycle.LifecycleState lifecycleState) {
        flushPendingLogs();
    }

    @NonNull
    private Observable<Long> pollWhenConnected(@NonNull NetworkStateMonitor.NetworkState state) {
        if (state.isConnected()) {
            return Observable.interval(SEND_FREQUENCY_MS, TimeUnit.MILLISECONDS, scheduler);
        }
        return Observable.empty();
    }

    /**
     * Order matters: the remaining entries are drained and their send is started before shutdown
     * clears the buffer and disposes the polling stream.
     */
    private void flushPendingLogs() {
        sendRemainingLogs();
        shutdown();
    }

    private void sendRemainingLogs() {
        // Returns early on an empty buffer, so no empty batch is built or sent.
        if (pendingLogs != null && pendingLogs.isEmpty()) {
            return;
        }
        try {
            // Sends every buffered entry in one batch, ignoring BATCH_SIZE. This subscription is
            // not added to subscriptions, so the shutdown that follows does not cancel the upload;
            // a JSONException while building the batch is thrown here and caught below.
            send(pendingLogs.drainTo(pendingLogs.size())).subscribe(ClientLoggerAdapter::stopLogging, this::onSendError);
        } catch (Throwable throwable) {
            Log.e(TAG, "Failed to send all remaining messages", throwable);
        }
    }

    private boolean hasPendingLogs(@NonNull Long tick) {
        return !pendingLogs.isEmpty();
    }

    /**
     * Runs on each tick after the pending check and before draining.
     */
    private void onExpiryTick(@NonNull Long tick) {
        addExpiryMarker();
    }

    /**
     * Only logs: requeueAndLog receives no entries, so nothing is put back into the buffer.
     */
    private void onSendError(@NonNull Throwable throwable) {
        requeueAndLog(null, throwable);
    }

    @NonNull
    private List<LogEntry> pollPendingLogs(@NonNull Long tick) {
        return pendingLogs.drainTo(BATCH_SIZE);
    }

    @NonNull
    private CompletableSource sendBatch(@NonNull LogSender logSender, @NonNull List<LogEntry> logs) {
        return Single.just(logs)
                .map(this::toBatchJson)
                .flatMapCompletable(logSender::sendLogs)
                .doOnError(throwable -> pendingLogs.addAll(logs))
                .onErrorComplete();
    }

    private void requeueAndLog(@Nullable List<LogEntry> requeue, @NonNull Throwable throwable) {
        if (requeue != null) {
            for (LogEntry log : requeue) {
                enqueue(log);
            }
        }
        Log.e(TAG, "Error sending log message to server", throwable);
    }

    /**
     * Example: at now = 100,000,000 ms the cutoff is 100,000,000 − 86,400,000 = 13,600,000 ms;
     * entries sorting below a marker entry built from that timestamp are removed.
     */
    private void addExpiryMarker() {
        pendingLogs.removeSmallerThan(LogEntry.fromTimestamp(System.currentTimeMillis() - MESSAGE_LIFETIME_MS));
    }

    private void enqueue(@NonNull LogEntry entry) {
        pendingLogs.add(entry);
    }

    /**
     * Decision order: a null throwable is reported; a GliaException is reported only with cause
     * INTERNAL_ERROR; any other throwable is decided by its stack frames.
     */
    private boolean shouldReport(@Nullable Throwable throwable) {
        if (throwable == null) {
            return true;
        }
        if (throwable instanceof GliaException) {
            return ((GliaException) throwable).cause == GliaException.Cause.INTERNAL_ERROR;
        }
        return hasGliaOrAppFrame(throwable);
    }

    /**
     * Skips native frames, classifies the rest, and lets the first SDK or app frame decide: SDK
     * reports, app does not. Example with app package com.example.app: frames [java.util.X,
     * com.example.app.Main, com.glia.androidsdk.Y] reach the app frame first, so the result is
     * false. A stack with no SDK or app frame gives true; an empty or missing stack gives false.
     */
    private boolean hasGliaOrAppFrame(@NonNull Throwable throwable) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        if (stackTrace != null && stackTrace.length != 0) {
            return Arrays.stream(stackTrace)
                    .filter(ClientLoggerAdapter::isReportable)
                    .map(this::classifyFrame)
                    .filter(ClientLoggerAdapter::isSdkOrAppSource)
                    .map(ClientLoggerAdapter::isSdkSource)
                    .findFirst()
                    .orElse(Boolean.TRUE);
        }
        return false;
    }

    static boolean isReportable(@NonNull StackTraceElement frame) {
        return isNotNativeMethod(frame);
    }

    private static boolean isNotNativeMethod(@NonNull StackTraceElement frame) {
        return !frame.isNativeMethod();
    }

    @Nullable
    private StackTraceUtils.CallerScope classifyFrame(@NonNull StackTraceElement frame) {
        if (frame == null) {
            return null;
        }
        if (frame.isNativeMethod()) {
            return StackTraceUtils.CallerScope.OTHER;
        }
        if (frame.getClassName().startsWith("com.glia.androidsdk")) {
            return StackTraceUtils.CallerScope.SDK;
        }
        // The app package comes from VisitorDebugData; without one, no frame counts as APP.
        if (appInfoProvider != null &&
                appInfoProvider.getClient().getPackageName() != null &&
                frame.getClassName().startsWith(appInfoProvider.getClient().getPackageName())) {
            return StackTraceUtils.CallerScope.APP;
        }
        return StackTraceUtils.CallerScope.OTHER;
    }

    static boolean isSdkOrAppSource(@Nullable StackTraceUtils.CallerScope scope) {
        return isSdkOrApp(scope);
    }

    static Boolean isSdkSource(@Nullable StackTraceUtils.CallerScope scope) {
        return isSdkOrigin(scope);
    }

    private static boolean isSdkOrApp(StackTraceUtils.CallerScope callerScope) {
        return callerScope.equals(StackTraceUtils.CallerScope.SDK) || callerScope.equals(StackTraceUtils.CallerScope.APP);
    }

    private static Boolean isSdkOrigin(StackTraceUtils.CallerScope callerScope) {
        return callerScope.equals(StackTraceUtils.CallerScope.SDK);
    }

    /**
     * Attributes is a JSON array whose first element is the bare message string, followed by
     * one-key objects. ERROR entries add network, OS version, ABI, app-version and debuggable
     * details; every entry gets API level, device name, widgets version, visitor and engagement
     * ids, country and team. Non-empty metadata is appended as a single object.
     */
    private JSONObject toJson(@NonNull LogEntry logEntry) throws JSONException {
        JSONArray attributes = new JSONArray();
        attributes.put(logEntry.getMessage());

        if (logEntry.getLevel() == LogLevel.ERROR) {
            attributes.put(attribute("network.connection", session.describe()));
            attributes.put(attribute("device.os_version", appInfoProvider.getDevice().getOsVersion()));
            attributes.put(attribute("device.abis", appInfoProvider.getDevice().getSupportedAbis()));
            attributes.put(attribute("client_app.version", appInfoProvider.getClient().getAppVersion()));
            attributes.put(attribute("client_app.debuggable", appInfoProvider.getClient().isAppDebuggable()));
        }

        attributes.put(attribute("device.os_api", appInfoProvider.getDevice().getApiLevel()));
        attributes.put(attribute("device.name", appInfoProvider.getDevice().getDeviceName()));
        attributes.put(attribute("client_app.widgets.version", appInfoProvider.getClient().getGliaWidgetsSdkVersion()));

        attributes.put(attribute("visitor_id", appInfoProvider.getVolatileInfo().getVisitorId()));
        attributes.put(attribute("engagement_id", appInfoProvider.getVolatileInfo().getEngagementId()));

        attributes.put(attribute("geo.country_iso_code", appInfoProvider.getClient().getCountryCode()));
        attributes.put(attribute("geo.country_name", countryName(appInfoProvider.getClient().getCountryCode())));
        attributes.put(attribute("glia_team", "mobile"));

        if (logEntry.getMetadata() != null && !logEntry.getMetadata().isEmpty()) {
            attributes.put(new JSONObject(logEntry.getMetadata()));
        }

        return new JSONObject()
                .put("level", logEntry.getLevel().name().toLowerCase(Locale.ROOT))
                .put("timestamp", logEntry.getFormattedTimestamp())
                .put("attributes", attributes)
                .put("user_agent", "Android SDK " + appInfoProvider.getClient().getGliaCoreSdkVersion())
                .put("url", "package://" + appInfoProvider.getClient().getPackageName())
                .put("stack", StackTraceUtils.getStackTraceString(logEntry.getThrowable()))
                .put("prefix", logEntry.getTag())
                .put("actor", "android_sdk");
    }

    private JSONObject attribute(String key, String value) throws JSONException {
        return new JSONObject().put(key, value);
    }

    @VisibleForTesting
    @Nullable
    public String countryName(@Nullable String countryCode) {
        if (countryCode == null) {
            return null;
        }
        Locale obj = new Locale("", countryCode);
        return obj.getDisplayCountry();
    }

    /**
     * Used by the destroy flush; the polling path builds the same JSON inside sendBatch instead.
     */
    private Completable send(@NonNull List<LogEntry> batch) throws JSONException {
        JSONObject logsJson = toBatchJson(batch);
        return logSender.sendLogs(logsJson);
    }

    /**
     * Wraps the entries as {"logs": [...]} in list order; a JSONException on any one entry aborts
     * the whole batch.
     */
    private JSONObject toBatchJson(List<LogEntry> batch) throws JSONException {
        JSONArray logsJson = new JSONArray();
        for (LogEntry logEntry : batch) {
            logsJson.put(toJson(logEntry));
        }
        return new JSONObject().put("logs", logsJson);
    }

    /**
     * Reached from the destroy flush and when the network stream terminates. The check avoids
     * disposing twice, while the buffer is cleared on every call, so entries not yet sent are
     * dropped.
     */
    public void shutdown() {
        if (!subscriptions.isDisposed()) {
            subscriptions.dispose();
        }
        pendingLogs.clear();
    }

    /**
     * Completion handler for the streams; it only writes a debug message.
     */
    static void stopLogging() {
        GliaLogger.d(TAG, "Client logger reporting has stopped/finished!");
    }

    /**
     * Callback for subscribeVolatileInfo, which takes a Kotlin function, hence the Unit return.
     */
    static Unit onTrackingError(@NonNull Throwable throwable) {
        GliaLogger.logError(TAG, "Logger SDK event tracking has failed", throwable);
        return Unit.INSTANCE;
    }
}
