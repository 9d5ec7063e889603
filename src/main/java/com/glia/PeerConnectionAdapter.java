/*
 * Lets a class receive WebRTC peer connection events by overriding only the callbacks it needs;
 * each of the ten callbacks here does nothing.
 */
package com.glia;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;

/**
 * A peer connection observer that ignores every callback; subclasses override the ones they
 * handle.
 */
public abstract class PeerConnectionAdapter implements PeerConnection.Observer {
    @Override public void onSignalingChange(PeerConnection.SignalingState signalingState) {}

    @Override public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {}

    @Override public void onIceConnectionReceivingChange(boolean receiving) {}

    @Override public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {}

    /**
     * Gathered candidates arrive here. Left empty, they are dropped, so a subclass that sends them
     * on must override this.
     */
    @Override public void onIceCandidate(IceCandidate iceCandidate) {}

    @Override public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {}

    @Override public void onAddStream(MediaStream mediaStream) {}

    @Override public void onRemoveStream(MediaStream mediaStream) {}

    @Override public void onDataChannel(DataChannel dataChannel) {}

    @Override public void onRenegotiationNeeded() {}
}
