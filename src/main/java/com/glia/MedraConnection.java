/*
 * Runs one media communication session over a socket channel by listening for named events and
 * answering with named messages. Each incoming communication request becomes an IncomingRequest
 * whose accept callback sends an accept message, waits for the first confirmation, stops any
 * earlier streams, and starts video and audio sessions together. The started session is kept in
 * mediaSession, and its local video's disconnect signal triggers a stop-streams message. Stop
 * events end either the media alone or the whole connection, and stopCommunication notifies the
 * peer, releases every resource and emits DISCONNECTED before completing.
 */
package com.glia;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.PeerConnectionFactory;

import io.reactivex.rxjava3.annotations.CheckReturnValue;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.List;
import java.util.Optional;

import org.json.JSONObject;

public class MedraConnection {

    /**
     * As a PublishSubject, it drops requests that arrive while nobody is subscribed, so callers
     * should subscribe to incomingRequestEvents soon after construction.
     */
    private final Subject<IncomingRequest> incomingRequests = PublishSubject.create();

    /**
     * Empty whenever no media session is running; it is set only after an accept flow has produced
     * its streams.
     */
    private Optional<VideoStreams> mediaSession = Optional.empty();
    private final ConnectionChannel socket;
    private final MediaCallController videoStreams;
    private final VideoSessionManager audioStreams;
    private final PeerConnectionFactory peerConnectionFactory;
    private final EglBase eglBase;
    private final Observable<JSONObject> confirmRequests;
    private final Observable<CommunicationRequestMessage> communicationRequests;
    private final Observable<JSONObject> stopCommunications;
    private final Observable<JSONObject> stopStreams;
    private final Observable<JSONObject> holdCommunications;
    private final Observable<JSONObject> resumeCommunications;
    private final MediaLogger logger;
    private final Subject<ConnectionStatus> connectionStates;
    /**
     * Holds the socket event subscriptions that live as long as the connection, while
     * mediaDisposables holds only per-session subscriptions cleared on each media stop.
     */
    private final CompositeDisposable disposables;

    private final CompositeDisposable mediaDisposables;

    public enum ConnectionStatus {DISCONNECTED}

    /**
     * Plain holder whose fields the caller fills in before construction; socket, context and
     * mediaSettings are read by the constructors.
     */
    public static class ConnectionConfig {
        ConnectionChannel socket;
        Context context;
        MedraConnectionRequest.IceConfig mediaSettings;
        int retries;
    }

    /**
     * Creates a fresh EglBase, which this connection owns and releases in disposeConnection.
     */
    public MedraConnection(ConnectionConfig config, Observable<Boolean> connectivityUpdatesStream, MediaLogger logger) {
        this(config, EglBase.create(), connectivityUpdatesStream, logger);
    }

    @VisibleForTesting
    public MedraConnection(ConnectionConfig config, EglBase eglBase, Observable<Boolean> connectivityUpdatesStream, MediaLogger logger) {
        this(config, eglBase, createPeerConnectionFactory2(config.context, eglBase.getEglBaseContext()), connectivityUpdatesStream, logger);
    }

    /**
     * PeerConnectionFactory.initialize must run before the builder creates a factory, so both
     * steps are kept together in this helper.
     */
    private static PeerConnectionFactory createPeerConnectionFactory2(
            Context context,
            EglBase.Context eglBaseContext
    ) {

        PeerConnectionFactory.InitializationOptions options =
                PeerConnectionFactory.InitializationOptions.builder(context)
                        .setFieldTrials("WebRTC-IntelVP8/Enabled/")
                        .createInitializationOptions();
        PeerConnectionFactory.initialize(
                options
        );

        PeerConnectionFactory.Options factoryOptions =
                new PeerConnectionFactory.Options();

        return PeerConnectionFactory.builder()
                .setOptions(factoryOptions)
                .setVideoEncoderFactory(new DefaultVideoEncoderFactory(eglBaseContext, true, true))
                .setVideoDecoderFactory(new DefaultVideoDecoderFactory(eglBaseContext))
                .createPeerConnectionFactory();

    }

    private void logError(Throwable error) {
        logger.error("Acme:Medra:Connection", error.getMessage(), error);
    }

    /**
     * Builds both stream controllers on the same factory and EglBase, so those two must outlive
     * the controllers; disposeConnection releases them last.
     */
    @VisibleForTesting
    public MedraConnection(
            ConnectionConfig config,
            EglBase eglBase,
            PeerConnectionFactory peerConnectionFactory,
            Observable<Boolean> connectivityUpdatesStream,
            MediaLogger logger
    ) {
        this(
                config,
                new MediaCallController(
                        config.mediaSettings,
                        config.socket.withLocalOffset(11.0),
                        config.context,
                        peerConnectionFactory,
                        eglBase,
                        connectivityUpdatesStream,
                        logger
                ),
                new VideoSessionManager(
                        config.mediaSettings,
                        config.socket.withRemoteOffset(11.0),
                        config.context,
                        peerConnectionFactory,
                        eglBase,
                        connectivityUpdatesStream,
                        logger
                ),
                peerConnectionFactory,
                eglBase,
                new CompositeDisposable(),
                logger
        );
    }

    /**
     * Main constructor; the others reach it. Subscriptions begin at the end of it, so events may
     * be handled before construction returns.
     */
    @VisibleForTesting
    public MedraConnection(
            ConnectionConfig config,
            MediaCallController videoStreams,
            VideoSessionManager audioStreams,
            PeerConnectionFactory peerConnectionFactory,
            EglBase eglBase,
            CompositeDisposable mediaDisposables,
            MediaLogger logger
    ) {
        this.socket = config.socket;
        this.videoStreams = videoStreams;
        this.audioStreams = audioStreams;
        this.peerConnectionFactory = peerConnectionFactory;
        this.eglBase = eglBase;
        // Uses the socket field, so this line must stay after its assignment above.
        this.confirmRequests = EventObservables.observeEvent(socket, "medra-confirm-communication-request");
        // Maps each request event through JsonParseFunction into a CommunicationRequestMessage
        // before onCommunicationRequest sees it.
        this.communicationRequests = EventObservables.observeEvent(config.socket, "medra-request-communication").map(new JsonParseFunction(0));
        this.stopCommunications = EventObservables.observeEvent(config.socket, "medra-stop-communication");
        this.stopStreams = EventObservables.observeEvent(config.socket, "medra-stop-streams");
        this.holdCommunications = EventObservables.observeEvent(config.socket, "medra-hold-communication");
        this.resumeCommunications = EventObservables.observeEvent(config.socket, "medra-resume-communication");
        this.logger = logger;
        this.connectionStates = PublishSubject.create();
        this.disposables = new CompositeDisposable();

        this.mediaDisposables = mediaDisposables;

        subscribeToRequests();
        subscribeToStops();
        stateChanges();
    }

    private void subscribeToRequests() {
        this.disposables.add(
                communicationRequests
                        .subscribe(
                                this::onCommunicationRequest,
                                this::logError
                        )
        );
    }

    private void subscribeToStops() {
        this.disposables.add(
                stopCommunications
                        .subscribe(
                                this::onStopCommunication,
                                this::logError
                        )
        );
        this.disposables.add(
                stopStreams
                        .subscribe(
                                this::onStopStreams,
                                this::logError
                        )
        );
    }

    /**
     * Synchronized and guarded by the disposed state of disposables, so a second call, such as a
     * stop event after stopCommunication, does nothing. Media and controllers are released before
     * the EglBase and factory they were built on.
     */
    private synchronized void disposeConnection() {
        if (disposables.isDisposed()) return;
        stopMedia();
        videoStreams.release();
        audioStreams.stop();
        disposables.clear();
        disposables.dispose();
        eglBase.release();
        peerConnectionFactory.dispose();
    }

    /**
     * Clears per-session subscriptions first, so the local video disconnect watcher is dropped,
     * then releases the session's parts and empties mediaSession. On an empty session the two map
     * steps do nothing.
     */
    private void stopMedia() {
        mediaDisposables.clear();
        mediaSession.map(new UnwrapFunction(0)).ifPresent(new ListSyncConsumer(0));
        mediaSession.map(new PairValueFunction(0)).ifPresent(new ListStoreConsumer(0));
        mediaSession = Optional.empty();
    }

    /**
     * Ends any sessions still held by the video and audio controllers so that new ones can be
     * started.
     */
    private void startStreams() {
        videoStreams.endSession();
        audioStreams.disposeSession();
    }

    /**
     * Tells the peer to stop streams and then tears down the local media; the connection itself
     * stays open.
     */
    private void sendStopStreams() {
        socket.sendMessage("medra-stop-streams", new JSONObject());
        stopMedia();
    }

    /**
     * Merges hold and resume events into one Boolean stream. Each mapper ignores the event
     * payload, so only which event arrived decides the value.
     */
    public Observable<Boolean> stateChanges() {
        return Observable.merge(
                this.holdCommunications.map(new JsonFieldMapFunction(0)),
                this.resumeCommunications.map(new JsonListMapFunction(0))
        );
    }

    /**
     * Checks the same disposed guard as disposeConnection so that the stop message and the
     * DISCONNECTED event are sent at most once.
     */
    public synchronized void stopCommunication() {
        if (disposables.isDisposed()) return;
        socket.sendMessage("medra-stop-communication", new JSONObject());
        disposeConnection();
        // DISCONNECTED is emitted before completion so current subscribers see the status and then
        // the end of the stream.
        connectionStates.onNext(ConnectionStatus.DISCONNECTED);
        connectionStates.onComplete();
    }

    private void setMediaSession(VideoStreams valueHolder) {
        mediaSession = Optional.of(valueHolder);
    }

    private void onStopCommunication(JSONObject _data) {
        disposeConnection();
    }

    /**
     * Filters connectionStates with StatePredicate; ConnectionStatus has only the DISCONNECTED
     * value.
     */
    @CheckReturnValue
    @NonNull
    public Observable<ConnectionStatus> disconnectionEvents() {
        return connectionStates().filter(new StatePredicate(0));
    }

    private void onStopStreams(JSONObject _data) {
        stopMedia();
    }

    /**
     * Activity results are forwarded only to the video controller; the audio side never receives
     * them.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        videoStreams.onActivityResult(requestCode, resultCode, data);
    }

    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        videoStreams.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @NonNull
    @CheckReturnValue
    public Observable<IncomingRequest> incomingRequestEvents() {
        return incomingRequests;
    }

    @CheckReturnValue
    @NonNull
    public Observable<ConnectionStatus> connectionStates() {
        return connectionStates;
    }

    /**
     * The message id is captured by both callbacks, so accepting or declining later still refers
     * to this request.
     */
    private void onCommunicationRequest(CommunicationRequestMessage message) {
        logger.debug("Acme:Medra:Connection", "Received communication request");
        Double messageId = message.getMessageId();
        IncomingRequest.AcceptHandler onAccept = selectedSource -> acceptCommunication(messageId, message, selectedSource);
        Runnable onDecline = () -> declineCommunication(messageId);
        incomingRequests.onNext(new IncomingRequest(message, onAccept, onDecline));
    }

    private static CommunicationRequestMessage toCommunicationRequest(JSONObject json) {
        return JsonConverter.fromJson(json, CommunicationRequestMessage.class);
    }

    /**
     * Any earlier streams are stopped and both controllers reset before the new sessions start.
     * The result is cast to VideoStreams, and any stream error ends the whole connection.
     */
    private Observable<VideoStreams> prepareMediaSession(
            CommunicationRequestMessage message,
            @NonNull IncomingRequest.SourceOptions selectedSource
    ) {
        sendStopStreams();
        startStreams();
        // combineLatest emits only after both video and audio have emitted once, which is why the
        // skipped branches return Observable.just(Optional.empty()) rather than an empty stream.
        return Observable.combineLatest(
                        startVideo(message, selectedSource),
                        startAudio(message),
                        new OptionalPairFunction(0)
                )
                .cast(VideoStreams.class)
                .doOnError(this::onStreamError);
    }

    /**
     * A media failure is not retried here; it logs and then closes the whole communication.
     */
    private void onStreamError(Throwable e) {
        logger.error("Acme:Medra:Connection", "Failed to establish media streams for Medra connection. Stopping/restarting Medra connection", e);
        stopCommunication();
    }

    /**
     * Starts video only when the request asks for video and the caller picked a Video source; any
     * other combination yields an empty Optional.
     */
    private Observable<Optional<OutgoingMedraStream>> startVideo(
            @NonNull CommunicationRequestMessage message,
            @NonNull IncomingRequest.SourceOptions selectedSource
    ) {

        if (message.getRequest().isVideoRequested() && selectedSource instanceof IncomingRequest.SourceOptions.Video) {
            IncomingRequest.SourceOptions.Video videoRequest = (IncomingRequest.SourceOptions.Video) selectedSource;
            return videoStreams.startSession(message.getMessageId(), videoRequest.getVideoSource());
        }

        return Observable.just(Optional.empty());

    }

    /**
     * Starts audio only when the request's offer has audio.
     */
    private Observable<Optional<AudioStreamState>> startAudio(CommunicationRequestMessage message) {
        if (message.getOffer().hasAudio()) {
            return audioStreams.startSession(message.getMessageId());
        }
        return Observable.just(Optional.empty());
    }

    /**
     * Returns a cold Observable, so the accept message is sent only when the caller subscribes,
     * and again on each further subscription. Only the first confirmation is used; each session
     * emitted is stored and watched for disconnects.
     */
    private Observable acceptCommunication(
            Double messageId,
            CommunicationRequestMessage requestMessage,
            IncomingRequest.SourceOptions selectedSource
    ) {
        logger.debug("Acme:Medra:Connection", "Communication request accepted");

        return Observable.<JSONObject>create(emitter -> subscribeAcceptResponse(selectedSource, messageId, emitter))
                .take(1)
                .flatMap(sdp -> streamsAfterAccept(requestMessage, selectedSource, sdp))
                .doOnNext(this::setMediaSession)
                .doOnNext(this::subscribeToMediaDisconnect);

    }

    private void subscribeAcceptResponse(
            IncomingRequest.SourceOptions selectedSource,
            Double messageId,
            ObservableEmitter emitter
    ) {
        // Subscribes to confirmations before sending the accept message so that a confirmation
        // arriving quickly is not missed. Disposing the emitter also disposes this subscription.
        emitter.setDisposable(confirmRequests.subscribe(emitter::onNext, emitter::onError, emitter::onComplete));
        socket.sendMessage("medra-accept-communication", selectedSource.createSource(messageId));
    }

    /**
     * Hands off to prepareMediaSession, which stops old streams and starts the new ones for this
     * request.
     */
    private ObservableSource<VideoStreams> streamsAfterAccept(CommunicationRequestMessage requestMessage, IncomingRequest.SourceOptions selectedSource, JSONObject sdp) {

        return prepareMediaSession(requestMessage, selectedSource);

    }

    /**
     * Sends the decline message with the request's id; no local state is changed.
     */
    private void declineCommunication(Double messageId) {
        logger.info("Acme:Medra:Connection", "Communication request declined");
        socket.sendMessage("medra-decline-communication", new DoubleIdMessage(messageId));
    }

    /**
     * Watches only when local video exists, as it can be absent for audio-only sessions. The
     * subscription goes into mediaDisposables, so stopMedia cancels it.
     */
    private void subscribeToMediaDisconnect(VideoStreams valueHolders) {
        if (valueHolders.getLocalVideo() != null) {
            mediaDisposables.add(
                    valueHolders.getLocalVideo().observeSignal("disconnected")
                            .subscribe(
                                    this::onConfirmed,
                                    this::logError
                            )
            );
        }
    }

    /**
     * Runs on the local video's disconnected signal and ends the media streams with the peer.
     */
    private void onConfirmed(String _s) {
        sendStopStreams();
    }

    private static boolean isDisconnected(ConnectionStatus status) {
        return status == ConnectionStatus.DISCONNECTED;
    }

    /**
     * Both constant mappers ignore their JSON argument; the event type alone decides the result.
     */
    private static Boolean alwaysFalse(JSONObject object) {
        return Boolean.FALSE;
    }

    private static Boolean alwaysTrue(JSONObject object) {
        return Boolean.TRUE;
    }

    /**
     * Applies StateCloseConsumer to each list element; forEachItem does the same with
     * ModelCloseConsumer.
     */
    private static void forEachElement(List list) {
        list.forEach(new StateCloseConsumer(0));
    }

    private static void forEachItem(List list) {
        list.forEach(new ModelCloseConsumer(0));
    }

    // Static entry points called by the function and consumer classes used above.
    public static boolean isDisconnectedStatus(ConnectionStatus status) {
        return isDisconnected(status);
    }

    public static void applyToElements(List list) {
        forEachElement(list);
    }

    public static void applyToItems(List list) {
        forEachItem(list);
    }

    public static Boolean mapToFalse(JSONObject object) {
        return alwaysFalse(object);
    }

    public static Boolean mapToTrue(JSONObject object) {
        return alwaysTrue(object);
    }

    public static CommunicationRequestMessage parseCommunicationRequest(JSONObject object) {
        return toCommunicationRequest(object);
    }
}
