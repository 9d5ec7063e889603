package com.glia;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import org.webrtc.EglBase;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.function.Consumer;

/**
 * Base for audio and video sessions: it toggles the stream's tracks and publishes status strings
 * to subscribers.
 */
public abstract class MediaStreamHandler implements VideoSession {
    private final EglBase.Context eglContext;
    private final MediaStream stream;
    private final PublishSubject<String> statusSubject;
    private Consumer<Boolean> onHoldHandler;

    public MediaStreamHandler(MediaStream stream, EglBase.Context eglContext) {
        // Each handler gets its own subject, so status events are never shared between handlers.
        this(PublishSubject.create(), stream, eglContext);
    }

    @VisibleForTesting
    public MediaStreamHandler(PublishSubject<String> statusSubject, MediaStream stream, EglBase.Context eglContext) {
        this.statusSubject = statusSubject;
        this.stream = stream;
        this.eglContext = eglContext;
    }

    @Override public final MediaStream getMediaStream() {
        return stream;
    }

    @Override public final EglBase.Context getEglContext() {
        return eglContext;
    }

    /**
     * Emits `"disconnected"` event to {@link #getStatusStream()} observers.
     */
    @CallSuper public void onDisconnected() {
        emitStatus("disconnected");
    }

    /**
     * Disables audio and video tracks and emits `"paused"` event to {@link #getStatusStream()}
     * observers.
     */
    @CallSuper @Override public void pause() {
        setTracksEnabled(false);
        emitStatus("paused");
    }

    /**
     * Enables audio and video tracks and emits `"resumed"` event to {@link #getStatusStream()}
     * observers.
     */
    @CallSuper @Override public void resume() {
        setTracksEnabled(true);
        emitStatus("resumed");
    }

    /**
     * Covers audio, video and preserved video tracks, skipping any list that is null. The tracks
     * are gathered into one list before toggling.
     */
    private void setTracksEnabled(boolean enabled) {
        final MediaStream mediaStream = getMediaStream();
        final ArrayList<MediaStreamTrack> mediaTracks = new ArrayList<>();

        if (mediaStream.audioTracks != null) { mediaTracks.addAll(mediaStream.audioTracks); }
        if (mediaStream.videoTracks != null) { mediaTracks.addAll(mediaStream.videoTracks); }
        if (mediaStream.preservedVideoTracks != null) {
            mediaTracks.addAll(mediaStream.preservedVideoTracks);
        }

        for (MediaStreamTrack mediaTrack : mediaTracks) { mediaTrack.setEnabled(enabled); }
    }

    /**
     * Always false here; setOnHold does not change this result.
     */
    @Override public boolean isOnHold() {
        return false;
    }

    /**
     * Emits passed {@link String} status to {@link #getStatusStream()} observers.
     */
    public final void emitStatus(String status) {
        // A PublishSubject keeps no history, so subscribers that attach after this call never see
        // this status.
        statusSubject.onNext(status);
    }

    /**
     * Filters {@link #getStatusStream()} and checks passed status String.
     *
     * @param status expected status value.
     *
     * @return {@link Observable} which emits value if received String is equal to the passed
     * value, otherwise - doesn't emit
     */
    @Override public final Observable<String> observeSignal(final String status) {
        return getStatusStream().filter(status::equals);
    }

    /**
     * Returns {@link Observable} status stream for this audio/video handler.
     *
     * @return {@link Observable} status stream for this audio/video handler.
     */
    public final Observable<String> getStatusStream() {
        // Equal consecutive statuses are dropped per subscriber. For example, "paused", "paused",
        // "resumed" arrives as "paused", "resumed".
        return statusSubject.distinctUntilChanged();
    }

    /**
     * Holding disables every track and releasing enables them; the handler, if set, runs after the
     * tracks change.
     */
    public void setOnHold(boolean onHold) {
        setTracksEnabled(!onHold);
        if(onHoldHandler != null) {
            onHoldHandler.accept(onHold);
        }

    }

    /**
     * Only one handler is kept; a later call replaces the earlier one.
     */
    @Override public void setOnHoldHandler(@NonNull Consumer<Boolean> onHoldChangeHandler) {
        this.onHoldHandler = onHoldChangeHandler;
    }
}
