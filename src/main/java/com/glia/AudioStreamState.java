package com.glia;

import org.webrtc.EglBase;
import org.webrtc.MediaStream;

/**
 * The operator's (remote) media stream of a call, as the connection hands it to the engagement;
 * closing it ends it like a disconnect.
 */
public class AudioStreamState extends MediaStreamHandler {
    public AudioStreamState(MediaStream stream, EglBase.Context eglContext) {
        super(stream, eglContext);
    }

    public void close() {
        onDisconnected();
    }
}
