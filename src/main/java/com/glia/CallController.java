/*
 * Tracks one voice call for a participant identity. setCall hands it the call, and mute and
 * disconnect requests run the call's own methods on the main thread. Status strings go out through
 * a subject that delivers only to current subscribers. setMuted and disconnect do nothing until
 * setCall has run.
 */
package com.glia;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.twilio.voice.Call;
import com.twilio.voice.CallException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.function.Consumer;

public class CallController {
    private Consumer<Boolean> muteListener;
    private Call call;
    private String identity;
    private final PublishSubject<String> statusSubject;
    private final AudioController audioController;

    public void onConnected(@NonNull Call call) {}

    public void onConnecting(@NonNull Call call) {}

    public void onDisconnected(@NonNull Call call, @Nullable CallException ignored) {
        // Only disconnection reaches status observers; the other call callbacks do nothing.
        statusSubject.onNext("disconnected");
    }

    public void onConnectFailure(@NonNull Call call, @NonNull CallException ignored) {}

    public void notifyMuteListener(boolean isMuted) {
        // Read once into a local so the null check and the call see the same listener, even if
        // setMuteListener runs in between.
        Consumer<Boolean> listener = muteListener;
        if (listener != null) {
            listener.accept(isMuted);
        }
    }

    public Observable<String> observeStatus() {
        return statusSubject;
    }

    public String getIdentity() {
        return identity;
    }

    private void applyMute(boolean muted) {
        call.mute(muted);
    }

    public void setMuted(boolean muted) {
        if (null == call) {
            return;
        }

        audioController.mute(muted);


        // The status below is emitted right away, before the posted mute has run on the main
        // thread.
        new Handler(Looper.getMainLooper()).post(() -> applyMute(muted));

        statusSubject.onNext(muted ? "muted" : "unmuted");
    }

    private void disconnectCall() {
        call.disconnect();
    }

    public void disconnect() {
        if (call != null) {
            new Handler(Looper.getMainLooper()).post(this::disconnectCall);
        }
    }

    public void setMuteListener(@NonNull Consumer<Boolean> listener) {
        muteListener = listener;
    }

    public CallController(String identity, AudioController audioController) {
        this.identity = identity;
        statusSubject = PublishSubject.create();
        this.audioController = audioController;
    }

    public void setCall(@NonNull Call call) {
        this.call = call;
    }
}
