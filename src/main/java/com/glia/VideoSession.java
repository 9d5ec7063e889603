/*
 * Contract for a WebRTC video session: named signals as an Observable, its MediaStream and EGL
 * context, pause and resume, and an on-hold flag with a handler for changes to it.
 */
package com.glia;

import androidx.annotation.NonNull;

import org.webrtc.EglBase;
import org.webrtc.MediaStream;

import io.reactivex.rxjava3.core.Observable;

import java.util.function.Consumer;

public interface VideoSession {

    Observable<String> observeSignal(String name);

    MediaStream getMediaStream();

    EglBase.Context getEglContext();

    void pause();

    void resume();

    boolean isOnHold();

    void setOnHoldHandler(@NonNull Consumer<Boolean> hold);
}
