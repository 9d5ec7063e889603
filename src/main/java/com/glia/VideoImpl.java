/*
 * Adapts a video session to the Video interface: session signals become a status stream, and view
 * creation, pause, resume and on-hold handling are passed to the session. The constructor wires
 * the stream into a one-element ReplaySubject, so getStatus reads the latest status.
 */
package com.glia;

import android.app.Activity;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.glia.androidsdk.comms.Media;
import com.glia.androidsdk.comms.Video;
import com.glia.androidsdk.comms.VideoView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.ReplaySubject;

import java.util.function.Consumer;

public class VideoImpl implements Video {
    private final VideoSession delegate;
    /**
     * Keeps only the newest status; startWithItem ensures a value exists once the constructor
     * returns, so getValue does not return null.
     */
    private final ReplaySubject<Media.Status> statusSubject;

    public VideoImpl(VideoSession session) {
        this.delegate = session;
        this.statusSubject = ReplaySubject.createWithSize(1);
        bindStatusStream(this.statusSubject);
    }

    private void bindStatusStream(Observer<Media.Status> statusSubject) {
        // Emits PLAYING first, then PAUSED, PLAYING or DISCONNECTED for each signal. takeUntil
        // lets DISCONNECTED through and then completes, so the status stays DISCONNECTED. For
        // example, the signals paused, resumed, disconnected, resumed give PLAYING, PAUSED,
        // PLAYING, DISCONNECTED, and the last resumed is ignored.
        Observable.merge(
                        delegate.observeSignal("disconnected").map(VideoImpl::mapToDisconnectedStatus),
                        delegate.observeSignal("paused").map(VideoImpl::mapToPausedStatus),
                        delegate.observeSignal("resumed").map(VideoImpl::mapToPlayingStatus))
                .startWithItem(Media.Status.PLAYING)
                .takeUntil(VideoImpl::isDisconnected)
                .subscribe(statusSubject);
    }

    static Media.Status mapToPlayingStatus(String dummy) {
        return Media.Status.PLAYING;
    }

    static Media.Status mapToPausedStatus(String dummy) {
        return Media.Status.PAUSED;
    }

    static Media.Status mapToDisconnectedStatus(String dummy) {
       return Media.Status.DISCONNECTED;
    }

    static boolean isDisconnected(Media.Status status) {
        return status == Media.Status.DISCONNECTED;
    }

    public static Media.Status toPausedStatus(String signal) {
        return mapToPausedStatus(signal);
    }

    public static Media.Status toPlayingStatus(String signal) {
        return mapToPlayingStatus(signal);
    }

    public static boolean isDisconnectedStatus(Media.Status status) {
        return isDisconnected(status);
    }

    public static Media.Status toDisconnectedStatus(String signal) {
        return mapToDisconnectedStatus(signal);
    }

    @MainThread
    @Override
    public VideoView createVideoView(Activity activity) {
        // Must run on the main thread because it builds an Android view from the activity.
        ActionRunner.requireMainThread();
        final VisitorVideoView videoView = new VisitorVideoView(activity);
        videoView.renderStream(delegate);
        videoView.setMirror(delegate.isOnHold());
        return videoView;
    }

    @Override
    public Media.Status getStatus() {
        return statusSubject.getValue();
    }

    @Override
    public void pause() {
        delegate.pause();
    }

    @Override
    public void resume() {
        delegate.resume();
    }

    @Override
    public void setOnHoldHandler(@NonNull Consumer<Boolean> onHoldHandler) {
        // Copies the field to a local before the null check; with a null session the handler is
        // simply dropped.
        final VideoSession delegate = this.delegate;
        if (delegate != null) {
            delegate.setOnHoldHandler(onHoldHandler);
        }
    }
}
