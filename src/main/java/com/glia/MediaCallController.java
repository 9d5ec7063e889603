/*
 * Starts and ends a WebRTC call session for a visitor. startSession builds a new WebRtcConnection
 * from the stored ICE servers, config.withLocalOffset(offset), the shared factory, EGL context,
 * signal and logger. It then connects it as a visitor and wraps each emitted stream in an
 * Optional. Activity and permission results are forwarded to the current session, and release and
 * endSession close it; every one of these does nothing before the first startSession.
 */
package com.glia;

import android.content.Context;
import android.content.Intent;

import org.webrtc.EglBase;
import org.webrtc.PeerConnectionFactory;

import io.reactivex.rxjava3.core.Observable;

import java.util.Optional;

public class MediaCallController {
    private final MedraConnectionRequest.IceConfig fetchIceData;
    private final ConnectionChannel config;
    private final Context context;
    private final PeerConnectionFactory peerConnectionFactory;
    private final EglBase eglBase;
    private final MediaLogger listener;
    private final Observable<Boolean> localSignal;
    /**
     * Replaced on each startSession call, so forwarding and endSession reach only the most recent
     * connection.
     */
    private WebRtcConnection session;

    public MediaCallController(final MedraConnectionRequest.IceConfig fetchIceData,
                               final ConnectionChannel config,
                               final Context context,
                               final PeerConnectionFactory peerConnectionFactory,
                               final EglBase eglBase,
                               final Observable<Boolean> signal,
                               final MediaLogger listener) {
        this.fetchIceData = fetchIceData;
        this.config = config;
        this.context = context;
        this.peerConnectionFactory = peerConnectionFactory;
        this.eglBase = eglBase;
        this.localSignal = signal;
        this.listener = listener;
    }

    public Observable<Optional<OutgoingMedraStream>> startSession(double offset, VideoCaptureSource videoSource) {
        session = new WebRtcConnection(fetchIceData.iceServers, config.withLocalOffset(offset), context, peerConnectionFactory, eglBase, localSignal, listener);
        // Note that connectAsVisitor receives the unmodified config, while the connection itself
        // was built with the offset applied.
        return session.connectAsVisitor(videoSource, config).map(new OptionalWrapFunction(0));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (session != null) {
            session.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (session != null) {
            session.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Same as endSession.
     */
    public void release() {
        endSession();
    }

    public void endSession() {
        if (session != null) {
            session.close();
        }
    }
}
