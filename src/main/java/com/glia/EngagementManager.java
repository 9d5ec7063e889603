/*
 * Implements the Media interface for an engagement by turning engagement media states into live
 * audio and video connections and publishing the results on an event bus. The constructor builds
 * two replayed source streams that are connected at once: video connections driven by incoming
 * requests, and audio conferences driven by audio media states. combineMediaStates merges these
 * two streams twice. For operator updates it pairs the conference with the remote session, and for
 * visitor updates with the local session. Media upgrade offers are acknowledged on the engagement
 * channel and published as a third event. The CompositeDisposable holds the long-lived
 * subscriptions, and stopMedia disposes it, stops both connections and clears the references,
 * which ends the instance's use.
 */
package com.glia;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.util.Pair;

import com.glia.androidsdk.GliaException;
import com.glia.androidsdk.comms.CameraDevice;
import com.glia.androidsdk.comms.Media;
import com.glia.androidsdk.comms.MediaUpgradeOffer;
import com.glia.androidsdk.internal.GliaCore;
import com.glia.androidsdk.internal.VisitorSession;
import com.glia.androidsdk.internal.engagement.EngagementApi;
import org.webrtc.CameraEnumerator;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.SerialDisposable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.observables.ConnectableObservable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import kotlin.Triple;

import org.json.JSONException;
import org.json.JSONObject;

public class EngagementManager implements Media {

    private final static String LOG_TAG = "Glia:q3";
    /**
     * Shared placeholder with no connection. It seeds the video stream and stands in when a video
     * request fails, so the combined streams have a video value before any request arrives.
     */
    private static final VideoStreams emptyState = new VideoStreams();
    // Used for cancelling data retrievals
    private CompositeDisposable disposables;
    /**
     * Holds the single subscription that maps connection state changes onto the sessions' hold
     * flags. Setting a new one disposes the previous one, and it sits in disposables so stopMedia
     * also ends it.
     */
    private final SerialDisposable mediaStateDisposable = new SerialDisposable();

    // Accepts or declines media upgrade offers
    private CallAcceptDeclineApi upgradeHandler;

    private BaseEnvironment activityProvider;

    private EventProxy eventBus;
    /**
     * Engagement module taken from engagementContext in the constructor. It receives the AUDIO and
     * VIDEO upgrade notifications once connections are set up.
     */
    private EngagementApi engagementStateTracker;
    private GliaCore engagementContext;
    /**
     * Latest connection from the channel connector, read by state handling, permission forwarding
     * and stopVideoConnection. It is set to null once that connection is stopped.
     */
    private AtomicReference<MedraConnection> videoConnection = new AtomicReference<>();
    /**
     * Conference currently joined, or null. It is replaced on each audio state and cleared when
     * stopAudioConference disconnects it.
     */
    private AtomicReference<CallController> audioConference = new AtomicReference<>();
    /**
     * Holds the selected camera as an Optional. The constructor seeds it with the first
     * front-facing camera or empty, and capture sources built in requestVideoPermission keep
     * following later selections.
     */
    private final BehaviorSubject<Optional<CameraDevice>> cameraDeviceSubject = BehaviorSubject.create();
    private CameraEnumerator cameraEnumerator;

    /**
     * Production entry point: builds the channel connector, the upgrade accept/decline client, a
     * fresh event proxy and the camera enumerator from the given core, then delegates to the full
     * constructor.
     */
    public EngagementManager(EngagementTracker engagementTracker,
                             GliaCore engagementContext,
                             BaseEnvironment activityProvider,
                             ApiClientFactory apiClientFactory) {
        this(activityProvider,
             engagementTracker,
             new MedraChannelConnector(engagementTracker,
                                 activityProvider,
                                 engagementContext.getActivityStates()),
             engagementContext,
             new CallAcceptDeclineApi(activityProvider,
                                      apiClientFactory),
             new EventProxy(),
             engagementContext.createCameraEnumerator());
    }

    /**
     * Takes every collaborator directly so tests can supply their own.
     */
    @VisibleForTesting
    public EngagementManager(BaseEnvironment activityProvider,
                      EngagementTracker engagementTracker,
                      MedraChannelConnector medraConnector,
                      GliaCore engagementContext,
                      CallAcceptDeclineApi upgradeHandler,
                      EventProxy eventBus,
                      CameraEnumerator cameraEnumerator) {
        // The stream builders below add their connections to disposables, so the composite must
        // exist before they run. Adding mediaStateDisposable here means that clearing the
        // composite also ends the hold-state subscription.
        this.disposables = new CompositeDisposable();
        this.disposables.add(mediaStateDisposable);

        // Both builders connect immediately, so connections start at construction whether or not
        // anyone listens. Each returned stream replays its latest value to the two combined
        // streams that share it, so the underlying work runs once.
        Observable<VideoStreams> videoStates = videoConnectionStates(engagementTracker,
                                                                      medraConnector);
        Observable<Optional<CallController>> audioStatus = audioConnectionStates(engagementTracker, medraConnector, engagementContext);

        // Operator state: the remote video combined with the audio conference
        Observable<CombinedVideoState> operatorStatus = combineMediaStates(
                videoStates,
                audioStatus,
                this::pairAudioWithMedia,
                this::combineVideoState
        );

        // Visitor state: the local video combined with the audio conference
        Observable<CombinedAudioState> visitorStatus = combineMediaStates(
                videoStates,
                audioStatus,
                this::pairConferenceWithMedia,
                this::combineAudioState
        );

        this.upgradeHandler = upgradeHandler;
        this.engagementContext = engagementContext;
        this.engagementStateTracker = this.engagementContext.getEngagementModule();
        this.activityProvider = activityProvider;
        this.eventBus = eventBus;

        // Registers the combined streams under their event names; consumers attach through on and
        // off.
        this.eventBus.registerObservable(Events.OPERATOR_STATE_UPDATE.getName(),
                operatorStatus);

        this.eventBus.registerObservable(Events.VISITOR_STATE_UPDATE.getName(),
                                    visitorStatus);

        // Offers for this engagement id are acknowledged on the channel and then published under
        // the upgrade event name.
        this.eventBus.registerObservable(Events.MEDIA_UPGRADE_OFFER.getName(),
                observeUpgradeOffers(engagementContext.getEngagementController(),
                        engagementTracker));

        // Forward permission results to the video connection
        subscribePermissionResults(this.engagementContext.getMediaManager());

        // Must be set before findFrontCamera, which lists devices through this enumerator.
        this.cameraEnumerator = cameraEnumerator;
        // Seeds the subject so getCurrentCameraDevice has a value from the start. With no front
        // camera, the stored value is Optional.empty().
        cameraDeviceSubject.onNext(findFrontCamera());
    }

    /* Connects the video stream for each incoming video request
     * */
    private Observable<VideoStreams> videoConnectionStates(EngagementTracker engagementTracker,
                                                          MedraChannelConnector medraConnector) {
        // Each new connection is stored, and switchMap moves to that connection's incoming
        // requests, dropping the previous connection's requests. Each request in turn replaces the
        // pending match and the previous video setup. startWithItem gives emptyState before any
        // request, and replay(1) hands late subscribers the latest streams.
        ConnectableObservable<VideoStreams> state = medraConnector
                .connect2(null)
                .doOnNext(this::storeVideoConnection)
                .switchMap(MedraConnection::incomingRequestEvents)
                .switchMap((currentState) -> awaitMatchingMediaState(engagementTracker, currentState))
                .doOnNext(EngagementManager::logVideoRequestEvent)
                .switchMap((currentState) -> establishVideoConnection(engagementTracker, currentState))
                .doOnNext(streams -> applyMediaState(streams))
                .startWithItem(emptyState)
                .replay(1);
        // Connecting here starts the chain at once. The connection is held in disposables so
        // stopMedia can end it.
        disposables.add(state.connect());

        return state;
    }

    private void logConnectionError(Throwable error) {
        logError(LOG_TAG, error);
    }

    /**
     * Accepts the request with a camera source that carries the configured permission request code
     * and the current activity, so the capture side can ask for camera permission through them.
     */
    private ObservableSource<VideoStreams> requestVideoPermission(IncomingRequest request, Activity activity) {
        // Each camera selection becomes the device name used for capture. An empty selection makes
        // orElseThrow fail this stream with NoSuchElementException.
        Observable<Optional<String>> cameraDeviceStream = cameraDeviceSubject.map(Optional::orElseThrow)
                .map(device -> Optional.of(device.getName()));
        ActivityOrFragment info = new ActivityOrFragment(activity);
        PermissionPayload permissionPayload = new PermissionPayload(activityProvider.getConfig().getRequestCode(), info);
        VideoCaptureSource.Camera videoSource = new VideoCaptureSource.Camera(permissionPayload, cameraDeviceStream);
        return request.accept(new IncomingRequest.SourceOptions.Video(videoSource));
    }

    /**
     * Falls back to emptyState inside the per-request switchMap, so the video chain keeps running
     * after one request fails.
     */
    private ObservableSource<VideoStreams> onVideoError(Throwable error) {
        logError("Failed to establish video connection", error);
        return Observable.just(emptyState);
    }

    /* Watches the audio state stream
     * And joins a conference if required.
     * */
    private Observable<Optional<CallController>> audioConnectionStates(EngagementTracker engagementTracker,
                                                                      MedraChannelConnector medraConnector,
                                                                      GliaCore model) {
        // Each audio state first disconnects the current conference, then switchMapSingle cancels
        // any join still pending for the previous state. The result is stored before its mute
        // observation starts, and replay(1) keeps the last value for both combined streams; that
        // value is Optional.empty() at start.
        ConnectableObservable<Optional<CallController>> state = engagementTracker
                .getAudioObservable()
                .doOnNext(this::onAudioStateChanged)
                .switchMapSingle((currentState) -> requestAudioConnection(medraConnector, model, engagementTracker, currentState))
                .doOnNext(this::updateAudioConference)
                .doOnNext(this::startAudioConnection)
                .startWithItem(Optional.empty())
                // Keep the state around so that it does not get recreated
                .replay(1);
        disposables.add(state.connect());

        return state;
    }

    /**
     * Turns a failed join into "no conference", so the audio chain carries on after the error.
     */
    private SingleSource<Optional<CallController>> onAudioConnectionError(Throwable error) {
        logError("Failed to establish audio connection", error);
        return Single.just(Optional.empty());
    }

    private SingleSource<Optional<CallController>> requestAudioConnection(MedraChannelConnector medraConnector,
                                                GliaCore model,
                                                EngagementTracker engagementTracker,
                                                Optional<MediaState.MediaDetails> currentMediaState) {
        SingleSource<Optional<CallController>> done = null;
        // Example: Optional.of(details) with isActive true joins the conference id in details.
        // Optional.empty() or an inactive state yields Optional.empty(), which clears the stored
        // conference downstream.
        if (currentMediaState.map(MediaState.MediaDetails::isActive).orElse(false)) {
            LogDispatcher.debug(LOG_TAG,
                      "Audio connection request received:conference_id=" + currentMediaState.get().getConferenceId());
            // doOnSuccess comes before onErrorResumeNext, so only a successful join posts the
            // AUDIO upgrade state. A failed join is logged and emits empty instead.
            done = medraConnector.joinConference2(model.getEngagementController(), currentMediaState.get().getConferenceId())
                    .map(Optional::of)
                    .doOnSuccess(callController -> onAudioConnected(engagementTracker, currentMediaState, callController))
                    .onErrorResumeNext(this::onAudioConnectionError);
        } else {
            // reset conference state
            done = Single.just(Optional.empty());
        }
        return done;
    }

    /**
     * Called only from the active branch of requestAudioConnection, so currentMediaState is
     * present here.
     */
    private void onAudioConnected(EngagementTracker engagementTracker,
                                  Optional<MediaState.MediaDetails> currentMediaState, Optional<CallController> callController) {
        // Notify engagement state that we have an audio stream
        engagementStateTracker.postMediaUpgradeState(engagementTracker.getEngagementId(), MediaTypeRequest.MediaKind.AUDIO);
        LogDispatcher.debug(LOG_TAG,
                  "Audio connection established:conference_id=" + currentMediaState.get().getConferenceId());
    }

    // Waits for a media state that matches the incoming video request
    private ObservableSource<IncomingRequest> awaitMatchingMediaState(EngagementTracker engagementTracker,
                                                                      IncomingRequest mediaIncomingRequest) {
        // Only the first two secondary media states are examined, and the first one that matches
        // passes the request through. If neither matches, the stream completes without a value and
        // that request is never set up.
        return engagementTracker.getSecondaryMediaObservable()
                .take(2)
                .filter(mediaState -> matchesVideoRequest(mediaIncomingRequest, mediaState))
                .take(1)
                .map(mediaState -> keepRequest(mediaIncomingRequest, mediaState));
    }

    /**
     * Discards the media state: the filter has already checked it, and only the request continues.
     */
    private static IncomingRequest keepRequest(IncomingRequest request, Optional mediaState) {
        return request;
    }

    /**
     * Unwraps both sides into nullable fields for the visitor-facing state.
     */
    private CombinedAudioState combineAudioState(Optional<CallController> audioState,
                                                 Optional<VideoSession> mediaState) {
        return new CombinedAudioState(audioState.orElse(null), mediaState.orElse(null));
    }

    /**
     * Accepts the incoming request, asking for camera permission when video is requested.
     *
     * @param mediaIncomingRequest the incoming media request
     * @return the media state of the incoming call
     */
    private Observable<VideoStreams> startVideoRequest(IncomingRequest mediaIncomingRequest) {
        Observable<VideoStreams> done;
        // Three cases. A request without video stops the current video connection and emits
        // emptyState. A request asking for the visitor's video goes through camera permission on
        // the first activity emitted. A request where video is only offered is accepted with
        // audio-only source options, so no camera is used.
        if (!mediaIncomingRequest.hasVideo()) {
            // This also clears videoConnection, so later hold-state updates and permission results
            // skip the stopped connection.
            stopVideoConnection("new_media_state");
            done = Observable.just(emptyState);
        } else if (mediaIncomingRequest.isVideoRequested()) {
            // Request video permission
            done = engagementContext.getActivities()
                    .take(1)
                    .switchMap((activity) -> requestVideoPermission(mediaIncomingRequest,
                                                                    activity))
                    .onErrorResumeNext(this::onVideoError);
        } else {
            // Call accept
            done = mediaIncomingRequest.accept(IncomingRequest.SourceOptions.AudioOnlyOptions.INSTANCE);
        }

        return done;
    }

    /**
     * Visitor side: pairs the conference with the local session.
     */
    private Pair<CallController, VideoSession> pairConferenceWithMedia(Optional<CallController> audioStatus,
                                                                       VideoStreams mediaStatus) {
        return Pair.create(audioStatus.orElse(null),
                           mediaStatus.getLocalVideo());
    }

    /**
     * Operator side: pairs the conference with the remote session.
     */
    private Pair<CallController, VideoSession> pairAudioWithMedia(Optional<CallController> audioStatus,
                                                                  VideoStreams mediaStatus) {
        return Pair.create(audioStatus.orElse(null),
                           mediaStatus.getRemoteVideo());
    }

    /**
     * Compares by reference, so a new controller or session object counts as a change even when it
     * describes the same call.
     */
    private boolean isSamePair(Pair<CallController, ? extends VideoSession> oldPair,
                               Pair<CallController, ? extends VideoSession> newPair) {
        return oldPair.first == newPair.first && oldPair.second == newPair.second;
    }

    /**
     * Combines the audio conference and video session streams of the given pair.
     *
     * @param combineFunction builds the combined state
     * @param pair pair of audio and media state
     * @return audio + media state
     */
    private <T> ObservableSource<T> combinePairStates(BiFunction<Optional<CallController>, Optional<VideoSession>, T> combineFunction,
                                               Pair<CallController, VideoSession> pair) {
        // combineLatest emits once both sides have emitted. Each side emits its object first and
        // then empty after a disconnect, so a disconnect yields a state where that side is null
        // and the other side is kept.
        return Observable.combineLatest(audioConferenceStream(pair.first),
                                        disconnectStream(pair.second), combineFunction);
    }

    private boolean matchesVideoRequest(IncomingRequest mediaRequest,
                                        Optional<MediaState.MediaDetails> mediaState) {
        return matchesRequest(mediaRequest,
                              mediaState);
    }

    private boolean matchesRequest(IncomingRequest mediaRequest,
                                   Optional<MediaState.MediaDetails> mediaState) {
        // With no media state, only a request without video matches. Otherwise matchesAudioRequest
        // compares the video directions.
        return mediaState.map(it -> matchesAudioRequest(mediaRequest,
                                                        it))
                .orElseGet(() -> lacksVideo(mediaRequest));
    }

    private static void logVideoRequest(IncomingRequest request) {
        LogDispatcher.debug(LOG_TAG,
                  "Video connection request received:" + request.describeRequest());
    }

    /**
     * For a request with video, the log entry and the onMediaConnected notification run when the
     * request is mapped here, before the returned stream is subscribed.
     */
    private ObservableSource<VideoStreams> establishVideoConnection(EngagementTracker engagementTracker,
                                                      IncomingRequest incomingRequest) {
        Observable<VideoStreams> done = startVideoRequest(incomingRequest);
        // Any request with video, whether requested or only offered, logs and posts the VIDEO
        // upgrade state. A request without video posts nothing.
        if (incomingRequest.hasVideo()) {
            LogDispatcher.debug(LOG_TAG,
                      "Video connection established:" + incomingRequest.describeRequest());
            // Notify engagement state that we have a video stream
            engagementStateTracker.postMediaUpgradeState(engagementTracker.getEngagementId(), MediaTypeRequest.MediaKind.VIDEO);
        }
        return done;
    }

    private Observable<Optional<CallController>> audioConferenceStream(CallController audio) {
        // Shared empty value that every "disconnected" status maps to through toStatusOptional.
        Optional<String> missing = Optional.empty();
        Observable<Optional<CallController>> done;
        // A null controller gives a single Optional.empty(). Otherwise the stream emits the
        // controller at once, then Optional.empty() each time the status changes to
        // "disconnected". Because of distinctUntilChanged, consecutive "disconnected" statuses
        // count once.
        if (audio == null) {
            done = Observable.just(Optional.empty());
        } else {
            Observable<Optional<CallController>> disconnectStream = audio.observeStatus()
                    .distinctUntilChanged()
                    .filter(EngagementManager::isDisconnectedState)
                    .map((status) -> toStatusOptional(missing, status));
            done = Observable.merge(Observable.just(Optional.of(audio)),
                                    disconnectStream);
        }
        return done;
    }

    /**
     * Ignores the status, so every disconnect maps to the same empty value.
     */
    private static Optional toStatusOptional(Optional<String> missing, String status) {
        return missing;
    }


    private Observable<Optional<VideoSession>> disconnectStream(VideoSession mediaStatus) {
        Optional<String> missing = Optional.empty();
        Observable<Optional<VideoSession>> done;
        // With no session, the stream is a single Optional.empty(). Otherwise it emits the session
        // at once, then Optional.empty() for each "disconnected" signal, whatever the signal
        // carries.
        if (mediaStatus == null) {
            done = Observable.just(Optional.empty());
        } else {
            Observable<Optional<VideoSession>> disconnectStream = mediaStatus.observeSignal("disconnected")
                    .map((signal) -> toSignalOptional(missing,
                                                      signal));
            done = Observable.merge(Observable.just(Optional.of(mediaStatus)),
                                    disconnectStream);
        }
        return done;
    }

    private static Optional toSignalOptional(Optional<String> missing, String signal) {
        return missing;
    }

    /**
     * Unwraps both sides into nullable fields for the operator-facing state.
     */
    private CombinedVideoState combineVideoState(Optional<CallController> audio,
                                                 Optional<VideoSession> mediaStatus) {
        return new CombinedVideoState(audio.orElse(null),
                                      mediaStatus.orElse(null));
    }

    private void updateAudioConference(Optional<CallController> callController) {
        // Stored so stopAudioConference can disconnect it when the next audio state arrives.
        audioConference.set(callController.orElse(null));
    }

    /**
     * Each video state replaces the previous subscription to the connection's state changes,
     * toggling whichever sessions are present.
     */
    private void applyMediaState(VideoStreams status) {
        MedraConnection currentConmmection = videoConnection.get();
        if (currentConmmection != null) {
            // Example: stateChanges emitting true calls setOnHold(true) on each non-null session
            // of this status. The emitted Boolean is passed through unchanged.
            mediaStateDisposable.set(currentConmmection.stateChanges()
                    .subscribe(mediaEnabled -> EngagementManager.setMediaEnabled(status, mediaEnabled),
                               this::logMediaError));
        }
    }

    private static void setMediaEnabled(VideoStreams state, Boolean mediaEnabled) {
        if (state.getRemoteVideo() != null) {
            state.getRemoteVideo().setOnHold(mediaEnabled);
        }
        if (state.getLocalVideo() != null) {
            state.getLocalVideo().setOnHold(mediaEnabled);
        }
    }

    private void logMediaError(Throwable error) {
        logError(LOG_TAG, error);
    }

    private void logParticipantError(Throwable error) {
        logError(LOG_TAG, error);
    }

    // Triggered when a new engagement media state comes in
    private void onAudioStateChanged(Optional<MediaState.MediaDetails> ignored) {
        // Runs before requestAudioConnection for the same state. The old conference is therefore
        // disconnected before any new join starts, even when the new state names the same
        // conference id.
        stopAudioConference("new_media_state");
    }

    public static void logVideoRequestEvent(IncomingRequest request) {
        logVideoRequest(request);
    }

    private void storeVideoConnection(MedraConnection medraConnection) {
        videoConnection.set(medraConnection);
    }

    /**
     * True only when both sides of the pair are null.
     */
    public static boolean isEmptyPair(Pair mediaStatus) {
        return hasNoConferenceOrMedia(mediaStatus);
    }

    private void startAudioConnection(Optional<CallController> callController) {
        observeAudioConference(callController.orElse(null));
    }

    private void logAudioError(Throwable error) {
        logError(LOG_TAG, error);
    }

    private void observeAudioConference(CallController callController) {
        // A null controller means there is no conference, so nothing is watched.
        if (callController != null) {
            // For each engagement state client, this joins the conference's pubsub channel and
            // keeps only in-progress change events. It skips the first of those, then reports the
            // visitor's mutedBySelf flag to the controller's mute listener whenever that flag
            // changes.
            disposables.add(engagementContext.getEngagementStates()
                    .switchMap((client) -> conferenceTopic(callController,
                                                           client))
                    .switchMap(EngagementManager::changeEvents)
                    .map(EngagementManager::parseConferenceEvent)
                    .filter(EngagementManager::isInProgressConference)
                    .skip(1)
                    .map(this::isAudioActive)
                    .distinctUntilChanged()
                    .subscribe(callController::notifyMuteListener,
                               this::logAudioError));
        }
    }

    /**
     * Returns the visitor participant's mutedBySelf value, as read by hasActiveParticipant.
     */
    private Boolean isAudioActive(ConferenceEvent conferenceEvent) {
        return hasActiveParticipant(conferenceEvent.conference);
    }

    // Reads the visitor's flag from the matching conference participant
    private boolean hasActiveParticipant(ConferenceEvent.Conference conference) {
        // The result is read right after subscribing. It holds the visitor's value only if
        // getVisitorObservable emits during subscribe; otherwise it stays false.
        AtomicBoolean result = new AtomicBoolean(false);
        disposables.add(engagementContext.getEngagementController().getVisitorObservable()
                .take(1)
                .subscribe(visitor -> applyVisitorParticipant(conference, result, visitor),
                           this::logParticipantError));
        return result.get();
    }

    private static void applyVisitorParticipant(ConferenceEvent.Conference conference,
                                                AtomicBoolean result,
                                                AuthToken visitor) {
        // If several participants carry the visitor id, the last one's flag wins. If none matches,
        // the flag stays false.
        conference.calls.stream()
                .filter(participant -> isVisitorParticipant(visitor, participant))
                .forEach(participant -> storeParticipantMuted(result, participant));
    }

    private static boolean isVisitorParticipant(AuthToken visitor, ConferenceEvent.ConferenceCall participant) {
        return participant.participantId.equals(visitor.getId());
    }

    private static void storeParticipantMuted(AtomicBoolean result, ConferenceEvent.ConferenceCall participant) {
        result.set(participant.mutedBySelf);
    }

    private static ObservableSource<JsonEventChannel> conferenceTopic(CallController audio,
                                                    PubSubClient client) {
        // The channel name is "conferences:" followed by the controller identity.
        return client.joinChannelDefault("conferences:" + audio.getIdentity());
    }

    private void stopVideoConnection(String reason) {
        MedraConnection connection = videoConnection.get();
        // Does nothing when no connection is stored, so a second stop with no new connection in
        // between has no effect.
        if (connection != null) {
            Map<String, String> annotations = Collections.singletonMap("reason", reason);
            LogDispatcher.info(LOG_TAG, "Stopping current video connection", annotations);
            connection.stopCommunication();
            // Clearing the reference makes applyMediaState and permission forwarding skip the
            // stopped connection.
            videoConnection.set(null);
        }
    }

    private void stopAudioConference(String reason) {
        CallController conference = audioConference.get();
        // Like stopVideoConnection, this does nothing without a conference; the log annotations
        // carry both the reason and the conference id.
        if (conference != null) {
            Map<String, String> annotations = new HashMap<>();
            annotations.put("reason", reason);
            annotations.put("conference_id", conference.getIdentity());
            LogDispatcher.info(LOG_TAG, "Stopping current audio conference ",
                      Collections.unmodifiableMap(annotations));
            conference.disconnect();
            audioConference.set(null);
        }
    }

    @Override
    @NonNull
    public List<CameraDevice> getCameraDevices() {
        String[] deviceNames = cameraEnumerator.getDeviceNames();
        // A null name array from the enumerator is treated as no cameras.
        if (deviceNames == null) {
            return Collections.emptyList();
        }
        return Arrays.stream(deviceNames).map(this::toCameraDevice)
                .collect(Collectors.toList());
    }

    private CameraDeviceInternal toCameraDevice(String cameraName) {
        // Front is checked before back, and any camera that is neither is reported as EXTERNAL.
        CameraDevice.Facing facing = cameraEnumerator.isFrontFacing(cameraName)
                ? CameraDevice.Facing.FRONT
                : cameraEnumerator.isBackFacing(cameraName)
                ? CameraDevice.Facing.BACK
                : CameraDevice.Facing.EXTERNAL;
        return new CameraDeviceInternal(cameraName, facing);
    }

    @Override
    @Nullable
    public CameraDevice getCurrentCameraDevice() {
        // The constructor always puts a value in the subject, so getValue() returns an Optional
        // here. An empty selection returns null.
        return cameraDeviceSubject.getValue().orElse(null);
    }


    private Optional<CameraDevice> findFrontCamera() {
        // Returns the first front-facing device in enumerator order, or empty.
        return getCameraDevices().stream()
                .filter(EngagementManager::hasFrontFacing)
                .findFirst();
    }

    public static boolean isFrontCamera(CameraDevice device) {
        return hasFrontFacing(device);
    }

    private static boolean hasFrontFacing(CameraDevice d) {
        return CameraDevice.Facing.FRONT == d.getFacing();
    }

    @Override
    public <T> void on(MediaEvent<T> event, Consumer<T> consumer) {
        // Delegates by event name to the event proxy, which converts payloads to the event's type.
        eventBus.subscribeTyped(event.getName(), event.getType(), consumer);
    }

    @Override
    public <T> void off(MediaEvent<T> event, Consumer<T> consumer) {
        // Removes only this consumer from the event.
        eventBus.unsubscribeConsumer(event.getName(), consumer);
    }

    @Override
    public <T> void off(MediaEvent<T> event) {
        // Removes every consumer registered for the event.
        eventBus.unsubscribeEvent(event.getName());
    }

    @Override
    public void setCameraDevice(CameraDevice cameraDevice) {
        // Null clears the selection. The new value reaches any capture source already following
        // this subject.
        cameraDeviceSubject.onNext(Optional.ofNullable(cameraDevice));
    }

    public void stopMedia(String reason) {
        LogDispatcher.info(LOG_TAG,
                  "Stopping media",
                  Collections.singletonMap("reason", reason));
        // The event bus is disposed first so no more updates reach consumers. Then both
        // connections are stopped, clear disposes every owned subscription, and dispose makes any
        // later additions be disposed at once.
        if (eventBus != null) {
            eventBus.dispose();
        }

        stopVideoConnection(reason);
        stopAudioConference(reason);
        disposables.clear();
        disposables.dispose();
        // The manager is finished after this: the fields stay null, so no further calls should be
        // made on it.
        upgradeHandler = null;
        engagementContext = null;
        activityProvider = null;
        eventBus = null;
        videoConnection = null;
        audioConference = null;
        disposables = null;
    }

    /**
     * Whether the video direction of the request matches the current media state.
     *
     * @param mediaRequest Visitor level video request
     * @param currentMediaState current media state
     * @return true if the request matches the media state
     */
    private static boolean matchesAudioRequest(IncomingRequest mediaRequest,
                                               MediaState.MediaDetails currentMediaState) {
        // Example: a request that offers video without asking for the visitor's video matches an
        // active one-way state. A request that also asks for the visitor's video needs an active
        // two-way state.
        return mediaRequest.isVideoRequested() == currentMediaState.isTwoWay() &&
                mediaRequest.isVideoOffered() == currentMediaState.isActive();
    }

    private static Boolean lacksVideo(IncomingRequest mediaRequest) {
        return !mediaRequest.hasVideo();
    }

    /**
     * Maps a present conference to its identity; empty stays empty.
     */
    private static Optional mapOptional(Optional<CallController> candidate) {
        return candidate.map(CallController::getIdentity);
    }

    public static Optional toIdentity(Optional candidate) {
        return mapOptional(candidate);
    }

    private Observable<MediaUpgradeOfferData> sendUpgradeAck(MediaUpgradeOfferData evt,
                                                                 EngagementTracker engagementTracker) {
        // Uses only the first channel emitted, sends the ack event carrying the offer id on it,
        // then emits the original offer unchanged. A JSONException while building the payload
        // errors this stream.
        return engagementTracker.getChannelObservable()
                .take(1)
                .doOnNext((channel) -> putAckPayload(evt,
                                                     channel))
                 .map((channel) -> withEventChannel(evt,
                                                    channel));
    }

    private static MediaUpgradeOfferData withEventChannel(MediaUpgradeOfferData evt,
                                                          JsonEventChannel channel) {
        return evt;
    }

    private static void putAckPayload(MediaUpgradeOfferData evt, JsonEventChannel channel) throws JSONException {
        JSONObject payload = new JSONObject();
        payload.put("id", evt.getId());
        channel.sendEvent("comms:media_upgrade_request:ack", payload);
    }

    private Observable<MediaUpgradeOffer> observeUpgradeOffers(VisitorSession engagementController,
                                                               EngagementTracker engagementTracker) {
        // Because of switchMap, a newer offer drops an acknowledgement still waiting for a
        // channel. share lets all consumers use one upstream subscription, so each offer is
        // acknowledged once; the upstream runs only while at least one consumer is subscribed.
        return engagementController.mediaUpgradeOffers(engagementTracker.getEngagementId())
                // Acknowledge the media upgrade offer immediately
                .switchMap((offer) -> acknowledgeUpgrade(engagementTracker, offer))
                .map((offer) -> toUpgradeOffer(offer))
                .cast(MediaUpgradeOffer.class)
                .doOnNext(EngagementManager::logUpgradeOffer)
                .share();
    }

    private MediaUpgradeRequest toUpgradeOffer(MediaUpgradeOfferData mediaUpgradeOfferData) {
        // Each request is built from this manager's current accept/decline client, core,
        // disposables and configured request code.
        return new MediaUpgradeRequest(mediaUpgradeOfferData,
                upgradeHandler,
                engagementContext,
                disposables,
                activityProvider.getConfig().getRequestCode());
    }

    private ObservableSource<MediaUpgradeOfferData> acknowledgeUpgrade(EngagementTracker engagementTracker,
                                                MediaUpgradeOfferData offer) {
        return sendUpgradeAck(offer, engagementTracker);
    }

    public static void logUpgradeOffer(MediaUpgradeOffer upgrade) {
        logMediaUpgradeRequest(upgrade);
    }

    private static void logMediaUpgradeRequest(MediaUpgradeOffer upgrade) {
        // The cast holds for offers from observeUpgradeOffers, which builds each one as a
        // MediaUpgradeRequest.
        LogDispatcher.debug(LOG_TAG,
                  "Media upgrade request received:" + ((MediaUpgradeRequest) upgrade).describe());
    }

    public static ConferenceEvent parseConferenceEvent(JSONObject jsonObject) {
        return parseConference(jsonObject);
    }

    private static ConferenceEvent parseConference(JSONObject jsonObject) {
        // Maps the change payload onto ConferenceEvent through JsonConverter.
        return JsonConverter.fromJson(jsonObject, ConferenceEvent.class);
    }

    public static boolean isInProgressConference(ConferenceEvent conferenceEvent) {
        return isConferenceInProgress(conferenceEvent);
    }

    private static boolean isConferenceInProgress(ConferenceEvent conferenceEvent) {
        // Requires an exact, case-sensitive "in-progress" state.
        return conferenceEvent.conference.state.equals("in-progress");
    }

    public static boolean isDisconnected(String state) {
        return isDisconnectedState(state);
    }

    private static boolean isDisconnectedState(String state) {
        return state.equals("disconnected");
    }

    public static ObservableSource<JSONObject> changeEvents(JsonEventChannel conference) {
        return subscribeChangeEvents(conference);
    }

    private static ObservableSource<JSONObject> subscribeChangeEvents(JsonEventChannel conference) {
        return conference.observeEventsWithFlag("change", true);
    }

    private void logError(String description, Throwable error) {
        // Network timeouts of either error type are logged at debug level with only their message.
        // Any other error is logged at info level with the throwable itself.
        if (error instanceof MedraException) {
            MedraException medraError = (MedraException) error;
            if (medraError.type == MedraException.ErrorType.NETWORK_TIMEOUT) {
                LogDispatcher.debug(LOG_TAG, description, Collections.singletonMap("reason",
                                                                         medraError.getMessage()));
            } else {
                LogDispatcher.info(LOG_TAG, description, error);
            }
        } else if (error instanceof GliaException) {
            GliaException gliaError = (GliaException) error;
            if (gliaError.cause == GliaException.Cause.NETWORK_TIMEOUT) {
                LogDispatcher.debug(LOG_TAG, description, Collections.singletonMap("reason",
                                                                         gliaError.getMessage()));
            } else {
                LogDispatcher.info(LOG_TAG, description, error);
            }
        } else {
            LogDispatcher.info(LOG_TAG, description, error);
        }
    }

    private <T extends CombinedState> Observable<T> combineMediaStates(Observable<VideoStreams> videoState,
                                                                       Observable<Optional<CallController>> audioStatus,
                                                                       BiFunction<Optional<CallController>, VideoStreams, Pair<CallController, VideoSession>> pairingFunction,
                                                                       BiFunction<Optional<CallController>, Optional<VideoSession>, T> combineFunction) {
        // At start, the audio and video streams each emit a value before any media exists.
        // skipWhile drops pairs with both sides null, but only the leading ones, so a later
        // all-null pair still passes. Each pair that differs by reference switches to a new
        // combinePairStates stream, which drops the old pair's disconnect watching.
        ConnectableObservable<T> state = Observable.combineLatest(audioStatus,
                videoState,
                pairingFunction)
                .skipWhile(EngagementManager::isEmptyPair)
                .distinctUntilChanged(this::isSamePair)
                .switchMap(pair -> combinePairStates(combineFunction, pair))
                .debounce(50, TimeUnit.MILLISECONDS)
                .replay(1);
        // Because of the 50 ms debounce, a state is dropped if another follows within that time,
        // so a session emitted and disconnected in quick succession reaches consumers only as the
        // later state. Once connected here, replay(1) gives new subscribers the last state.
        disposables.add(state.connect());
        return state;
    }

    private static boolean hasNoConferenceOrMedia(Pair mediaStatus) {
        return mediaStatus.first == null && mediaStatus.second == null;
    }

    /**
     * Ignores the result and only checks that a connection is stored.
     */
    private boolean hasVideoConnection(Triple<Integer, String[], int[]> result) {
        return videoConnection.get() != null;
    }

    /**
     * Forwards permission request results to the current video connection.
     */
    private void subscribePermissionResults(PermissionRequester permissionRequester) {
        // Results that arrive while no video connection is stored are dropped.
        disposables.add(permissionRequester
                .getResults()
                .filter(this::hasVideoConnection)
                .subscribe(this::handlePermissionResult, this::logConnectionError));
    }

    private void handlePermissionResult(Triple<Integer, String[], int[]> estResult) {
        // Passes the request code, the permission names and the grant results, in the order of
        // Android's onRequestPermissionsResult. The preceding filter lets results through only
        // while a connection is stored.
        videoConnection.get().onRequestPermissionsResult(estResult.getFirst(),
                                                         estResult.getSecond(),
                                                         estResult.getThird());
    }
}
