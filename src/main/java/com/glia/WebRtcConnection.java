/*
 * Builds one WebRTC peer connection and runs its signaling over a ConnectionChannel, as the
 * visitor side that makes the offer or the operator side that answers. The handshake runs like
 * this: the visitor adds a local stream and sends connection-lock, the operator replies with
 * connection-lock-confirm, and the visitor then creates an offer. OfferSdpObserver sets that offer
 * locally and sends offer-add-description. The operator applies it as its remote description, and
 * AnswerSdpObserver then creates, sets and sends the answer, which the visitor applies. Locally
 * gathered ICE candidates go out as add-ice-candidate and received ones are added. The shared
 * peerConnection must exist, through one connect method, before any handler runs, and close()
 * tears it down.
 */
package com.glia;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaConstraints.KeyValuePair;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnection.BundlePolicy;
import org.webrtc.PeerConnection.ContinualGatheringPolicy;
import org.webrtc.PeerConnection.IceConnectionState;
import org.webrtc.PeerConnection.IceGatheringState;
import org.webrtc.PeerConnection.IceServer;
import org.webrtc.PeerConnection.RTCConfiguration;
import org.webrtc.PeerConnection.RtcpMuxPolicy;
import org.webrtc.PeerConnection.SignalingState;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.SessionDescription.Type;
import org.webrtc.SurfaceTextureHelper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

class WebRtcConnection {

    private static final String LOG_TAG = "Glia:Medra:PeerConnection";
    /**
     * Event names on the channel; both sides observe or send the same strings, so renaming one
     * breaks the handshake.
     */
    private static final String EVENT_ADD_ICE_CANDIDATE = "add-ice-candidate";
    private static final String EVENT_ANSWER_ADD_DESCRIPTION = "answer-add-description";
    private static final String EVENT_OFFER_ADD_DESCRIPTION = "offer-add-description";
    private static final String EVENT_CONNECTION_LOCK = "connection-lock";
    private static final String EVENT_CONNECTION_LOCK_CONFIRM = "connection-lock-confirm";

    private final ConnectionChannel eventBus;
    private final PeerConnectionFactory factory;
    private final VideoStreamFactory mediaTracksManager;
    /**
     * A PublishSubject, so a remote stream reaches only subscribers present when onAddStream
     * fires; one that arrives before connectAsOperator's result is subscribed is dropped.
     */
    private final Subject<MediaStream> mediaStreamSubject = PublishSubject.create();
    /**
     * Holds every event subscription made by the connect methods; close() clears them before
     * disposing the peer connection.
     */
    private final CompositeDisposable disposables;
    private final MediaLogger logger;


    /**
     * Converted once in the constructor and reused by each createRtcConfiguration call.
     */
    private final List<IceServer> iceServers;
    /**
     * Set by each connect call and null after close(); the event handlers use it without a null
     * check.
     */
    private PeerConnection peerConnection;
    private SurfaceTextureHelper surfaceTextureHelper;
    /**
     * Remembers the last added outgoing stream so that a newer one can replace it on the peer
     * connection.
     */
    private OutgoingMedraStream localStream;

    /**
     * Copies the URL (as a string), password and username of a request's ICE server into a WebRTC
     * IceServer.
     */
    static IceServer mapIceServer(MedraConnectionRequest.IceConfig.IceServer server) {
        return PeerConnection.IceServer
                .builder(server.getUrl().toString())
                .setPassword(server.getPassword())
                .setUsername(server.getUsername())
                .createIceServer();
    }

    public WebRtcConnection(List<MedraConnectionRequest.IceConfig.IceServer> iceServers,
                     ConnectionChannel eventBus, Context appCtx,
                     PeerConnectionFactory factory, EglBase eglBase,
                     Observable<Boolean> backgroundObservable,
                     MediaLogger logger) {
        this.eventBus = eventBus;
        this.factory = factory;
        // One texture helper, tied to the shared EGL context, is passed to VideoStreamFactory;
        // close() disposes it.
        surfaceTextureHelper = SurfaceTextureHelper.create("SurfaceThread", eglBase.getEglBaseContext());
        mediaTracksManager = new VideoStreamFactory(factory, appCtx,  surfaceTextureHelper,
                eglBase.getEglBaseContext(), backgroundObservable, logger);
        disposables = new CompositeDisposable();
        this.iceServers = iceServers.stream().map(WebRtcConnection::mapIceServer).collect(Collectors.toList());
        this.logger = logger;
    }

    /**
     * Visitor side: subscribes to the answer, lock-confirm and ICE events, then returns the
     * outgoing stream pipeline, whose doOnNext adds each stream and sends connection-lock. The
     * handlers are registered first so that they are in place when the reply to that lock arrives.
     */
    public Observable<OutgoingMedraStream> connectAsVisitor(VideoCaptureSource videoSource,
                                                     ConnectionChannel channel) {
        peerConnection = factory.createPeerConnection(createRtcConfiguration(), new PeerConnectionObserver());

        // If the factory returns no connection, the caller gets an error and no event handler is
        // registered.
        if (peerConnection == null) return Observable.error(new MedraException("Failed to create peer connection", MedraException.ErrorType.INTERNAL_ERROR));
        // One observer serves createOffer and both description sets, so it keeps the created offer
        // until its local set succeeds.
        SdpObserver sdpObserver = new OfferSdpObserver(peerConnection);

        disposables.add(
            observeEvent(EVENT_ANSWER_ADD_DESCRIPTION)
                .subscribe(json -> applyRemoteDescription(sdpObserver, json), this::logError));
        disposables.add(
            observeEvent(EVENT_CONNECTION_LOCK_CONFIRM)
                .subscribe(json -> createOffer(sdpObserver, json), this::logError));
        disposables.add(
            observeEvent(EVENT_ADD_ICE_CANDIDATE)
                .subscribe(this::addIceCandidate, this::logError));
        return mediaTracksManager
                   .createStreams(videoSource, channel)
                .doOnNext(this::addLocalStream);
    }

    /**
     * Operator side: answers connection-lock with a confirm, applies incoming offers, which starts
     * the answer flow in AnswerSdpObserver, and adds remote ICE candidates.
     */
    public Observable<AudioStreamState> connectAsOperator() {
        peerConnection = factory.createPeerConnection(createRtcConfiguration(),
                new PeerConnectionObserver());
        if (peerConnection == null) return Observable.error(new MedraException("Failed to create peer connection", MedraException.ErrorType.INTERNAL_ERROR));
        SdpObserver sdpObserver = new AnswerSdpObserver(peerConnection);

        disposables.add(
            observeEvent(EVENT_CONNECTION_LOCK)
                .subscribe(this::sendLockConfirm, this::logError));
        disposables.add(
            observeEvent(EVENT_OFFER_ADD_DESCRIPTION)
                .subscribe(json -> handleOfferDescription(sdpObserver, json), this::logError));
        disposables.add(
            observeEvent(EVENT_ADD_ICE_CANDIDATE)
                .subscribe(this::addIceCandidate, this::logError));

        // Remote streams reported by PeerConnectionObserver.onAddStream are wrapped by the media
        // factory for the caller.
        return mediaStreamSubject.map(mediaTracksManager::wrapStream);
    }

    /**
     * The incoming lock payload is not read; the confirm carries a random double in [0, 1) as its
     * payload.
     */
    private void sendLockConfirm(JSONObject object) {
        eventBus.sendMessage(EVENT_CONNECTION_LOCK_CONFIRM, Math.random());
    }

    /**
     * Synchronized, and it clears the subscriptions first so that no channel event reaches a
     * handler after the connection is disposed and nulled.
     */
    public synchronized void close() {
        disposables.clear();
        if (peerConnection != null) {
            peerConnection.dispose();
            peerConnection = null;
        }
        if (surfaceTextureHelper != null) {
            surfaceTextureHelper.dispose();
            surfaceTextureHelper = null;
        }
    }

    /**
     * Uses max bundle, required RTCP mux, continual gathering (so onIceCandidate can keep firing
     * after the first batch), ECDSA certificates and Plan B SDP, which matches the stream-based
     * addStream, removeStream and onAddStream calls used here.
     */
    private RTCConfiguration createRtcConfiguration() {
        RTCConfiguration rtcConfig = new RTCConfiguration(iceServers);
        rtcConfig.bundlePolicy = BundlePolicy.MAXBUNDLE;
        rtcConfig.rtcpMuxPolicy = RtcpMuxPolicy.REQUIRE;
        rtcConfig.continualGatheringPolicy = ContinualGatheringPolicy.GATHER_CONTINUALLY;
        rtcConfig.keyType = PeerConnection.KeyType.ECDSA;
        rtcConfig.sdpSemantics = PeerConnection.SdpSemantics.PLAN_B;
        return rtcConfig;
    }

    /**
     * Expects a JSON object with string fields "type" (a canonical form such as "offer" or
     * "answer") and "sdp". A missing field throws JSONException out of the subscriber lambda, and
     * RxJava then routes it to logError and ends that event's subscription.
     */
    private void setRemoteDescription(SdpObserver sdpObserver, JSONObject sdp) throws JSONException {
        Type type = Type.fromCanonicalForm(sdp.getString("type"));

        SessionDescription description = new SessionDescription(type, sdp.getString("sdp"));
        this.peerConnection.setRemoteDescription(sdpObserver, description);
    }

    /**
     * Operator path: the offer set here makes AnswerSdpObserver.onSetSuccess create the answer.
     */
    private void handleOfferDescription(SdpObserver sdpObserver, JSONObject sdp) throws JSONException{
        setRemoteDescription(sdpObserver, sdp);
    }

    /**
     * Visitor path: applies the operator's answer through the same OfferSdpObserver.
     */
    private void applyRemoteDescription(SdpObserver sdpObserver, JSONObject sdp) throws JSONException {
        setRemoteDescription(sdpObserver, sdp);
    }

    /**
     * The confirm payload is ignored; the offer asks to receive video.
     */
    private void createOffer(SdpObserver sdpObserver, JSONObject sdp) {
        peerConnection.createOffer(sdpObserver, createMediaConstraints());
    }

    /**
     * Removes any previous local stream before adding the new one, and each call sends a new
     * connection-lock, so every emitted stream starts another lock and confirm exchange.
     */
    private void addLocalStream(OutgoingMedraStream localStream) {
        if(this.localStream != null) {
            peerConnection.removeStream(this.localStream.getMediaStream());
        }
        this.localStream = localStream;
        peerConnection.addStream(localStream.getMediaStream());
        eventBus.sendMessage(EVENT_CONNECTION_LOCK, Math.random());
    }

    private void addIceCandidate(JSONObject json) {
        // The JSON is mapped onto IceCandidateData by field, and that object then builds the
        // WebRTC candidate.
        IceCandidateData iceCandidateData = JsonConverter.fromJson(json, IceCandidateData.class);
        peerConnection.addIceCandidate(iceCandidateData.toIceCandidate());
    }

    private Observable<JSONObject> observeEvent(String event) {
        return EventObservables.observeEvent(eventBus, event);
    }

    /**
     * Forwarded so that the media factory can finish capture setup that depends on an activity
     * result.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mediaTracksManager.onActivityResult(requestCode, resultCode, data);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        mediaTracksManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
      
    /**
     * The only constraint, OfferToReceiveVideo=true, is used for both the visitor's offer and the
     * operator's answer.
     */
    private MediaConstraints createMediaConstraints() {
        MediaConstraints mediaConstraints = new MediaConstraints();
        mediaConstraints.mandatory.add(new KeyValuePair("OfferToReceiveVideo", "true"));
        return mediaConstraints;
    }

    private void logError(Throwable err) {
        logger.error(LOG_TAG, err.getMessage(), err);
    }

    /**
     * An inner class so that its callbacks reach the subject, logger and channel of this
     * connection; only stream and ICE callbacks act, and state changes are only logged.
     */
    public class PeerConnectionObserver extends PeerConnectionAdapter {

        @Override
        public void onAddStream(MediaStream mediaStream) {
            mediaStreamSubject.onNext(mediaStream);
        }

        @Override
        public void onIceCandidate(IceCandidate iceCandidate) {
            logger.debug(LOG_TAG, "Received local ICE candidate");
            // Each local candidate is sent as IceCandidateData, and the other side feeds it to
            // addIceCandidate.
            eventBus.sendMessage(EVENT_ADD_ICE_CANDIDATE, IceCandidateData.fromIceCandidate(iceCandidate));
        }

        @Override
        public void onIceConnectionChange(IceConnectionState newState) {
            logger.debug(LOG_TAG, "ICE connection state changed, new state: " + newState.toString());
        }

        @Override
        public void onIceGatheringChange(IceGatheringState iceGatheringState) {
            logger.debug(LOG_TAG, "ICE gathering state changed, new state: " + iceGatheringState.toString());
        }

        @Override
        public void onSignalingChange(SignalingState signalingState) {
            logger.debug(LOG_TAG, "signaling state changed, new state: " + signalingState.toString());
        }
    }

    /**
     * Drives the visitor's offer: create, then set locally, then send; the same instance also
     * reports on the remote answer.
     */
    public class OfferSdpObserver implements SdpObserver {

        private final PeerConnection peerConnection;
        private SessionDescription sessionDescription;

        public OfferSdpObserver(PeerConnection peerConnection) {
            this.peerConnection = peerConnection;
        }

        @Override
        public void onCreateFailure(String error) {
            logger.warning(LOG_TAG, "Failed to create offer, reason: " + error);
        }

        @Override
        public void onCreateSuccess(SessionDescription sessionDescription) {
            // Kept because onSetSuccess has to send this description once the local set completes.
            this.sessionDescription = sessionDescription;
            peerConnection.setLocalDescription(OfferSdpObserver.this, sessionDescription);
        }

        @Override
        public void onSetFailure(String error) {
            // Which set failed is inferred from the remote description: while it is null, only the
            // local offer can have been set.
            if ((peerConnection.getRemoteDescription() == null)) {
                logger.warning(LOG_TAG, "Failed to set local session description, reason: " + error);
            } else {
                logger.warning(LOG_TAG, "Failed to set remote session description, reason: " + error);
            }
        }

        @Override
        public void onSetSuccess() {
            // No remote description yet means that this success is for the local offer, which is
            // now sent; otherwise the answer was applied.
            if (peerConnection.getRemoteDescription() == null) {
                logger.debug(LOG_TAG, "Successfully set local description");
                try {
                    JSONObject sessionDescriptionData = new JSONObject();
                    sessionDescriptionData.put("type", "offer");
                    sessionDescriptionData.put("sdp", sessionDescription.description);
                    eventBus.sendMessage(EVENT_OFFER_ADD_DESCRIPTION, sessionDescriptionData);
                } catch (Throwable nextEx) {
                    logger.error(LOG_TAG, "Failed to build session description", nextEx);
                }
            } else {
                logger.debug(LOG_TAG, "Successfully set remote description");
            }
        }
    }

    /**
     * Drives the operator's answer: set the remote offer, then create the answer, set it locally
     * and send it.
     */
    public class AnswerSdpObserver implements SdpObserver {

        @NonNull private final PeerConnection peerConnection;
        private SessionDescription sessionDescription;

        public AnswerSdpObserver(@NonNull PeerConnection peerConnection) {
            this.peerConnection = peerConnection;
        }

        @Override
        public void onCreateFailure(String error) {
            logger.warning(LOG_TAG, "Failed to create offer, reason: " + error);
        }

        @Override
        public void onCreateSuccess(SessionDescription sessionDescription) {
            this.sessionDescription = sessionDescription;
            // Setting the answer locally triggers onSetSuccess again, this time with a local
            // description present.
            peerConnection.setLocalDescription(AnswerSdpObserver.this, sessionDescription);
        }

        @Override
        public void onSetFailure(String error) {
            // As in OfferSdpObserver, the failed set is guessed from whether a remote description
            // exists.
            if ((peerConnection.getRemoteDescription() == null)) {
                logger.warning(LOG_TAG, "Failed to set local session description, reason: " + error);
            } else {
                logger.warning(LOG_TAG, "Failed to set remote session description, reason: " + error);
            }
        }

        @Override
        public void onSetSuccess() {
            // For example, after the offer is set the local description is still null, so an
            // answer is created; after that answer is set locally, the else branch sends it.
            if (peerConnection.getLocalDescription() == null) {
                peerConnection.createAnswer(AnswerSdpObserver.this,
                        WebRtcConnection.this.createMediaConstraints());
                logger.debug(LOG_TAG, "Successfully set remote description");
            } else {
                logger.debug(LOG_TAG, "Successfully set local description");
                try {
                    JSONObject sessionDescriptionData = new JSONObject();
                    // Same shape that setRemoteDescription parses on the visitor side: a "type"
                    // field and an "sdp" field.
                    sessionDescriptionData.put("type", "answer");
                    sessionDescriptionData.put("sdp", sessionDescription.description);
                    eventBus.sendMessage(EVENT_ANSWER_ADD_DESCRIPTION, sessionDescriptionData);
                } catch (Throwable nextEx) {
                    logger.error(LOG_TAG, "Failed to build session description", nextEx);
                }
            }
        }
    }
}
