/*
 * Builds one engagement from an EngagementTracker, wires chat, media, screen sharing and live
 * observation to it, and turns the tracker's streams into events. The constructor starts the
 * tracker and registers two events. END fires on whichever comes first: the tracker's end signal
 * or a successful end() call. STATE_UPDATE fires on each tracker change. On every channel the
 * tracker publishes, it answers "capabilities:request" events. It also schedules release() a fixed
 * delay after the end signal. release() disposes subscriptions and nulls most collaborators, so
 * calls that use them afterwards have nothing to work with.
 */
package com.glia;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.glia.androidsdk.Engagement;
import com.glia.androidsdk.GliaException;
import com.glia.androidsdk.Operator;
import com.glia.androidsdk.RequestCallback;
import com.glia.androidsdk.chat.Chat;
import com.glia.androidsdk.comms.Media;
import com.glia.androidsdk.engagement.EngagementFile;
import com.glia.androidsdk.engagement.EngagementState;
import com.glia.androidsdk.engagement.Survey;
import com.glia.androidsdk.internal.GliaCore;
import com.glia.androidsdk.internal.engagement.EngagementApi;
import com.glia.androidsdk.liveobservation.LiveObservation;
import com.glia.androidsdk.screensharing.ScreenSharing;
import com.glia.androidsdk.screensharing.VisitorScreenSharingState;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.CompletableSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * One engagement. It ties chat, media, screen sharing and live observation to a single
 * EngagementTracker, and releases them all shortly after the engagement ends.
 */
public class EngagementImpl implements Engagement {

    /**
     * Read once from the tracker at the end of the constructor. When it is null, getSurvey reports
     * the engagement as outdated.
     */
    @Nullable
    private final String engagementId;
    /**
     * Set to null by release(); getSurvey checks for that.
     */
    private EngagementApi engagementApi;
    private final EngagementTracker engagementStore;
    protected CompositeDisposable disposables;
    /**
     * onActivityResult pushes (requestCode, resultCode, data) triples here, and ScreenSharingImpl
     * receives this same subject.
     */
    protected Subject<Triple<Integer, Integer, Intent>> activityResults;
    protected ScreenSharingImpl screenSharing;
    protected LiveObservationController liveObservation;

    public EngagementImpl(EngagementInfo engagementInfo, BaseEnvironment environment, GliaCore gliaCore) {
        // Builds the tracker from the engagement info and the engagement module's ticket streams.
        // A PublishSubject does not replay, so activity results sent before screen sharing
        // subscribes are lost.
        this(environment, gliaCore, new EngagementTracker(engagementInfo, gliaCore.getEngagementModule().observeTicketLists(), gliaCore.getEngagementModule().observeSiteTickets(), new EngagementTracker.VisitorSocketProvider(gliaCore.getEngagementController()), gliaCore.getCallbackManager()), PublishSubject.create());
    }

    @VisibleForTesting
    public EngagementImpl(BaseEnvironment environment, GliaCore gliaCore, EngagementTracker engagementStore, Subject<Triple<Integer, Integer, Intent>> activityResults) {
        // Builds ChatImpl and EngagementManager over the same tracker, uses the default release
        // delay, and creates a fresh subject for local ends.
        this(environment, gliaCore, TIME_TO_RELEASE, activityResults, new ChatImpl(gliaCore, environment, engagementStore), new EngagementManager(engagementStore, gliaCore, environment, gliaCore.getStateHolder()), engagementStore, CompletableSubject.create());
    }

    /**
     * Delay between the end signal and release(). For example, an end at time t releases resources
     * at t + 1000 ms.
     */
    private static final int TIME_TO_RELEASE = 1000; // ms

    @VisibleForTesting
    public EngagementImpl(
            BaseEnvironment environment,
            GliaCore gliaCore,
            int timeToReleaseMs,
            Subject<Triple<Integer, Integer, Intent>> activityResults,
            ChatImpl chat,
            EngagementManager media,
            EngagementTracker engagementStore,
            CompletableSubject endSubject) {
        this.endSubject = endSubject;
        this.engagementApi = gliaCore.getEngagementModule();
        this.activityResults = activityResults;
        this.chat = chat;
        this.disposables = new CompositeDisposable();
        this.media = media;
        // Screen sharing gets the shared activity-result subject and the tracker's annotation
        // stream.
        this.screenSharing = new ScreenSharingImpl(engagementStore, environment, activityResults, engagementApi.observeAnnotations(engagementStore), gliaCore.getActivityStates());
        // Live observation needs only the status part of each visitor screen-sharing state.
        Observable<ScreenSharing.Status> screenShareStateObservable = screenSharing.getState().map(VisitorScreenSharingState::getStatus);
        MedraChannelConnector connector = new MedraChannelConnector(engagementStore.getChannelObservable(), environment, gliaCore.getActivityStates());
        // The handshake and its connector both follow the tracker's current channel.
        CobraHandshake handshake = new CobraHandshake(engagementStore.getChannelObservable(), connector);
        this.liveObservation = new LiveObservationController(handshake, engagementStore, gliaCore.getAppEvents(), screenShareStateObservable,
                new FrameRateUseCase(gliaCore.getCallbackManager(), gliaCore.getPermissionEvents()),
                new StreamingStateManager(engagementStore.getChannelObservable()));
        this.eventHub = new EventProxy();

        this.engagementStore = engagementStore;
        // Started before the end and change streams are registered with the event hub below;
        // release() calls stop() to undo it.
        engagementStore.start();

        // ambArray mirrors whichever source terminates first and disposes the other. So END fires
        // once even if the server end and a local end both happen, and an error from the first
        // source becomes the outcome.
        Completable engagementEndSignal = Completable.ambArray(engagementStore.getEngagementEndObservable(), endSubject);
        eventHub.registerCompletable(Events.END.getName(), engagementEndSignal);
        // Each tracker change is wrapped in EngagementStateImpl before it reaches STATE_UPDATE
        // subscribers.
        eventHub.registerObservable(Events.STATE_UPDATE.getName(), engagementStore.getChangeObservable().map(EngagementStateImpl::new));

        // Respond to "capabilities:request" event
        disposables.add(engagementStore.getChannelObservable().switchMapSingle(ref -> createCapabilitiesSource(engagementStore, ref)).subscribe(pair -> {
            // switchMapSingle pairs each new channel with the tracker's live-observation flag. A
            // newer channel cancels a still-pending lookup for the older one.
            handleCapabilitiesPair(environment, pair);
        }, EngagementImpl::reportFailure));

        // Release resources after end signal
        disposables.add(engagementEndSignal.delay(timeToReleaseMs, TimeUnit.MILLISECONDS).subscribe(this::release, EngagementImpl::reportFailure));
        // Read after start(), so the tracker has already been started when its id is taken.
        engagementId = engagementStore.getEngagementId();
    }

    /**
     * Raw Pair: the first element is the channel and the second is the live-observation flag
     * produced by toPair.
     */
    private void handleCapabilitiesPair(BaseEnvironment baseEnvironment, Pair pair) {
        subscribeCapabilities((JsonEventChannel) pair.getFirst(), baseEnvironment, (Boolean) pair.getSecond());
    }

    private static SingleSource<Pair<JsonEventChannel, Boolean>> createCapabilitiesSource(EngagementTracker engagementMonitor, JsonEventChannel ref) {
        // The flag is mapped, not awaited, so the returned source emits only when the tracker's
        // flag source emits.
        return engagementMonitor.isLiveObservationEnabled().map(isLiveObservationEnabled -> toPair(ref, isLiveObservationEnabled));
    }

    private static Pair<JsonEventChannel, Boolean> toPair(JsonEventChannel ref, Boolean isLiveObservationEnabled) {
        return new Pair<>(ref, isLiveObservationEnabled);
    }

    private static void logFailure(@NonNull Throwable throwable) {
        // Logs under the "Glia:Engagement" tag, including the throwable's message and stack.
        Logger.error("Glia:Engagement", "Engagement has failed with reason = " + throwable.getMessage(), throwable);
    }

    /**
     * Completed only by a successful end(); it is the second input of the END amb.
     */
    private final CompletableSubject endSubject;
    private ChatImpl chat;
    private EngagementManager media;
    private EventProxy eventHub;

    /**
     * Each channel adds another subscription to the shared disposables, and those are cleared only
     * by release().
     */
    private void subscribeCapabilities(@NotNull JsonEventChannel ref, @NotNull BaseEnvironment environment, @NotNull Boolean isLiveObservationEnabled) {
        CompositeDisposable compositeDisposable = disposables;
        Observable<JSONObject> capabilitiesEvents = ref.observeEvents("capabilities:request");
        // Every request gets its own reply; stream errors are only logged.
        compositeDisposable.add(capabilitiesEvents.subscribe(request -> sendCapabilities(environment, ref, isLiveObservationEnabled, request), EngagementImpl::reportFailure));
    }

    private static void sendCapabilities(BaseEnvironment environment, JsonEventChannel ref, Boolean isLiveObservationEnabled, JSONObject request) {
        // The request body is ignored. The reply depends only on the app context and the
        // live-observation flag, converted to JSON.
        ref.sendEvent("capabilities:response", JsonConverter.toJsonObject(MediaCapabilities.create(environment.getConfig().getContext(), isLiveObservationEnabled)));
    }

    @Override
    public void getSurvey(@NonNull final RequestCallback<Survey> callback) {
        // Both can be null: the id when the tracker had none, and the API after release().
        if (engagementApi != null && engagementId != null) {
            // The callback's onResult is passed straight through as the result handler.
            engagementApi.fetchEngagementDetails(engagementId, callback::onResult);
        } else {
            // Reported as INVALID_INPUT without any network call.
            callback.onResult(null, new GliaException("Engagement is outdated", GliaException.Cause.INVALID_INPUT));
        }
    }

    /**
     * This will upload the specified {@link File} in this engagement.
     **/
    @Override
    public void uploadFile(final File file, RequestCallback<EngagementFile> callback) {
        ActionRunner.runIfInitializedWithCallback(() -> uploadFileInternal(file, callback), callback);
    }

    /**
     * This will upload the specified {@link Uri} in this engagement.
     **/
    @Override
    public void uploadFile(Uri uri, RequestCallback<EngagementFile> callback) {
        ActionRunner.runIfInitializedWithCallback(() -> uploadUriInternal(uri, callback), callback);
    }

    private void uploadFileInternal(File file, RequestCallback callback) throws FileUploadException {
        // Uses the id from the current state, not the engagementId field captured at construction.
        engagementApi.uploadFile(getState().getId(), file, callback);
    }

    private void uploadUriInternal(Uri uri, RequestCallback callback) throws FileUploadException {
        // Same id source as uploadFileInternal, but for content Uris.
        engagementApi.uploadUri(getState().getId(), uri, callback);
    }

    /**
     * This will fetch the file with the given file ID.
     **/
    @Override
    @Deprecated
    public void fetchFile(String fileId, RequestCallback<InputStream> callback) {
        Logger.logDeprecatedMethodUse("Glia:Engagement", "fetchFile(String, RequestCallback<InputStream>)");

        ActionRunner.runIfInitializedWithCallback(() -> fetchFileInternal(fileId, callback), callback);
    }

    private void fetchFileInternal(String fileId, RequestCallback callback) {
        // A null or empty id fails fast with INVALID_INPUT. With a null callback it returns
        // silently.
        if (fileId == null || fileId.isEmpty()) {
            if (callback != null) {
                callback.onResult(null, new GliaException("File ID is missing", GliaException.Cause.INVALID_INPUT));
            }
            return;
        }
        // Fetches through fetchFileStream2, again using the id from the current state.
        engagementApi.fetchFileStream2(getState().getId(), fileId, callback);
    }

    @Override
    public <T> void on(@NonNull Engagement.EngagementEvent<T> event, @NonNull Consumer<T> consumer) {
        // The event's declared type is passed along so the hub can deliver typed payloads.
        eventHub.subscribeTyped(event.getName(), event.getType(), consumer);
    }

    @Override
    public <T> void off(@NonNull Engagement.EngagementEvent<T> event, @NonNull Consumer<T> consumer) {
        eventHub.unsubscribeConsumer(event.getName(), consumer);
    }

    @Override
    public void on(@NonNull EngagementEvent<? super Unit> event, @NonNull Runnable runnable) {
        // Unit events carry no payload, so they take a Runnable instead of a Consumer.
        eventHub.subscribeRunnable(event.getName(), runnable);
    }

    @Override
    public void off(@NonNull EngagementEvent<? super Unit> event, @NonNull Runnable runnable) {
        eventHub.unsubscribeRunnable(event.getName(), runnable);
    }

    @Override
    public void end(Consumer<GliaException> callback) {
        // The callback is handed to ActionRunner together with the action.
        ActionRunner.runReportingErrors(() -> endInternal(callback), callback);
    }

    private void endInternal(Consumer callback) {
        // Ends by the tracker's current id and routes the API outcome to onEndResult.
        engagementApi.endEngagement(engagementStore.getEngagementId(), e -> this.onEndResult(callback, e));
    }

    private void onEndResult(Consumer callback, GliaException e) {
        // Only a successful end completes endSubject, which fires END locally. A failure leaves
        // the engagement running.
        if (e == null) {
            endSubject.onComplete();
        }
        // Runs in both cases, with null on success, so callback must not be null.
        callback.accept(e);
    }

    @SuppressLint("CheckResult")
    public void release() {
        // dispose() after clear() stops the delayed-release timer, the capability listeners and
        // anything added later.
        disposables.clear();
        disposables.dispose();
        eventHub.dispose();
        chat.release();
        // Media is stopped with the reason "engagement_end".
        media.stopMedia("engagement_end");
        // Pairs with start() in the constructor.
        engagementStore.stop();
        // liveObservation and the final tracker are not cleared, so getState and
        // getLiveObservation still return values after release.
        chat = null;
        media = null;
        eventHub = null;
        engagementApi = null;
        disposables = null;
        screenSharing = null;
        activityResults = null;
    }

    /**
     * Public so other classes can use it as an RxJava error handler.
     */
    public static void reportFailure(Throwable e) {
        logFailure(e);
    }

    @Deprecated
    @NonNull
    @Override
    public Operator getOperator() {
        Logger.logDeprecatedMethodUse("Glia:Engagement", "getOperator()");
        // Reads the operator from the current tracker state.
        return getState().getOperator();
    }

    @NonNull
    @Override
    public Chat getChat() {
        return chat;
    }

    @NonNull
    @Override
    public Media getMedia() {
        return media;
    }

    @Override
    public ScreenSharing getScreenSharing() {
        return screenSharing;
    }

    @NonNull
    @Override
    public LiveObservation getLiveObservation() {
        return liveObservation;
    }

    @Deprecated
    @NonNull
    @Override
    public String getId() {
        Logger.logDeprecatedMethodUse("Glia:Engagement", "getId()");
        return getState().getId();
    }

    @Deprecated
    @NonNull
    @Override
    public VisitorState getVisitorStatus() {
        Logger.logDeprecatedMethodUse("Glia:Engagement", "getVisitorStatus()");
        // Maps by enum constant name; valueOf throws IllegalArgumentException if VisitorState has
        // no constant with that name.
        return VisitorState.valueOf(getState().getVisitorStatus().name());
    }

    @NonNull
    @Override
    public EngagementState getState() {
        // Each call asks the tracker again rather than caching the state.
        return engagementStore.getEngagementState();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result to screen sharing through the shared subject.
        activityResults.onNext(new Triple<>(requestCode, resultCode, data));
    }

    @NonNull
    @Override
    public String toString() {
        return "Engagement{" +
                "state='" + getState() + '\'' +
                '}';
    }

}
