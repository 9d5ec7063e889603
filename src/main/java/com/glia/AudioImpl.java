/*
 * Turns a CallController's stream of string events into Media.Status values for the Audio
 * interface. The constructor subscribes a one-item ReplaySubject to that stream, so getStatus just
 * reads the latest value kept there. The stream drops repeated raw events, maps each to a status,
 * starts with PLAYING, and ends after the first DISCONNECTED. Muting, unmuting and the hold
 * handler go straight to the session and do not touch the subject.
 */
package com.glia;

import androidx.annotation.NonNull;

import com.glia.androidsdk.comms.Audio;
import com.glia.androidsdk.comms.Media;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.ReplaySubject;

import java.util.function.Consumer;

public class AudioImpl implements Audio {
    private final CallController session;
    /**
     * Keeps only the newest status; because the stream starts with PLAYING on subscription,
     * getValue returns PLAYING right after construction.
     */
    private final ReplaySubject<Media.Status> statusSubject = ReplaySubject.createWithSize(1);

    private void observeStatus(Observer<Media.Status> subscriber) {
        // Duplicates are removed on the raw strings before mapping. takeUntil with a predicate
        // passes the DISCONNECTED item on and then completes, so the subject ends holding
        // DISCONNECTED.
        session.observeStatus()
                .distinctUntilChanged()
                .map(AudioImpl::mapEventToStatus)
                .startWithItem(Media.Status.PLAYING)
                .takeUntil(AudioImpl::isDisconnected)
                .subscribe(subscriber);
    }

    public AudioImpl(CallController session) {
        this.session = session;
        // Must run after session is assigned, since observeStatus reads it.
        observeStatus(statusSubject);
    }

    @Override
    public Media.Status getStatus() {
        return statusSubject.getValue();
    }

    @Override
    public void mute() {
        session.setMuted(true);
    }

    @Override
    public void setOnHoldHandler(@NonNull Consumer<Boolean> handler) {
        session.setMuteListener(handler);
    }

    @Override
    public void unmute() {
        session.setMuted(false);
    }

    public static Media.Status parseStatus(String status) {
        return mapEventToStatus(status);
    }

    public static boolean isStatusDisconnected(Media.Status status) {
        return isDisconnected(status);
    }

    private static Media.Status mapEventToStatus(String event) {
        // An unknown or null event throws inside map, which ends the stream and the subject with
        // an error.
        switch (event) {
            case "muted":
                return Media.Status.PAUSED;
            case "unmuted":
                return Media.Status.PLAYING;
            case "disconnected":
                return Media.Status.DISCONNECTED;
            default:
                throw new IllegalStateException("Unsupported event type: " + event);
        }
    }

    private static boolean isDisconnected(Media.Status status) {
        return status == Media.Status.DISCONNECTED;
    }
}
