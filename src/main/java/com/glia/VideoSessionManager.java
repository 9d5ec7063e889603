/*
 * Builds and closes WebRTC connections from dependencies fixed at construction. startSession
 * creates a WebRtcConnection from the ICE servers, the channel adjusted by remoteOffset, and the
 * stored factory, EGL base, hold stream and logger, then connects as operator and wraps each
 * emitted audio state in an Optional. stop and disposeSession close the connection most recently
 * started.
 */
package com.glia;

import android.content.Context;

import androidx.annotation.NonNull;

import org.webrtc.EglBase;
import org.webrtc.PeerConnectionFactory;

import io.reactivex.rxjava3.core.Observable;

import java.util.Optional;

public class VideoSessionManager {
    /**
     * Only the iceServers of this IceConfig are read, when a session starts.
     */
    private final MedraConnectionRequest.IceConfig factory;
    /**
     * Each session gets its own copy of this channel with the remote offset applied, not the
     * channel itself.
     */
    private final ConnectionChannel bitrateCalculator;
    private final Context context;
    private final PeerConnectionFactory peerConnectionFactory;
    private final EglBase eglBase;
    private final MediaLogger connectionListener;
    private WebRtcConnection session;
    private final Observable<Boolean> onHold;

    @NonNull
    public Observable<Optional<AudioStreamState>> startSession(double remoteOffset) {
        // Each call overwrites session, so stop and disposeSession reach only the most recently
        // started connection.
        session = new WebRtcConnection(factory.iceServers,
                bitrateCalculator.withRemoteOffset(remoteOffset),
                context,
                peerConnectionFactory,
                eglBase,
                onHold,
                connectionListener);
        return session.connectAsOperator()
                .map(Optional::ofNullable);
    }

    public void stop() {
        this.disposeSession();
    }

    public VideoSessionManager(MedraConnectionRequest.IceConfig iceConfig,
                               ConnectionChannel channel,
                               Context context,
                               PeerConnectionFactory peerConnectionFactory,
                               EglBase eglBase,
                               Observable<Boolean> onHold,
                               MediaLogger connectionListener) {
        factory = iceConfig;
        bitrateCalculator = channel;
        this.context = context;
        this.peerConnectionFactory = peerConnectionFactory;
        this.eglBase = eglBase;
        this.connectionListener = connectionListener;
        this.onHold = onHold;
    }

    /**
     * Does nothing before the first startSession; session keeps its reference after close.
     */
    public void disposeSession() {
        if (session != null) {
            session.close();
        }
    }
}
