/*
 * Maps process-wide lifecycle events to foreground, background and destroyed states and publishes
 * them through a subject that replays the latest one. The constructor only posts registration to
 * the main thread, so states start arriving after the main looper runs that task. Start maps to
 * IN_FOREGROUND and stop maps to IN_BACKGROUND. On destroy, DESTROYED is emitted and removal of
 * the observer is posted, also to the main thread.
 */
package com.glia.androidsdk.internal;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.ReplaySubject;

/**
 * This component tracks foreground, background and destroyed states
 * of the application lifecycle.
 */
public class AppLifecycle implements LifecycleEventObserver {

    public enum LifecycleState {
        IN_FOREGROUND,
        IN_BACKGROUND,
        DESTROYED
    }

    private Lifecycle getLifecycle() {
        return ProcessLifecycleOwner.get().getLifecycle();
    }

    /**
     * New subscribers receive the latest state replayed; nothing is emitted before the first
     * lifecycle event.
     */
    private final ReplaySubject<LifecycleState> stateSubject = ReplaySubject.createWithSize(1);

    public Observable<LifecycleState> getStates() {
        return stateSubject;
    }

    /**
     * This handler is bound to the main looper because Lifecycle observers are expected to be
     * added and removed on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AppLifecycle() {
        scheduleRegister();
    }

    private void registerObserver() {
        getLifecycle().addObserver(this);
    }

    private void unregisterObserver() {
        getLifecycle().removeObserver(this);
    }

    // Observer registration is posted to the main thread
    private void scheduleRegister() {
        handler.post(this::registerObserver);
    }

    private void scheduleUnregister() {
        handler.post(this::unregisterObserver);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_START:
                stateSubject.onNext(LifecycleState.IN_FOREGROUND);
                break;
            case ON_STOP:
                stateSubject.onNext(LifecycleState.IN_BACKGROUND);
                break;
            // The state is emitted before unregistering is scheduled, so subscribers still receive
            // DESTROYED.
            case ON_DESTROY:
                stateSubject.onNext(LifecycleState.DESTROYED);
                scheduleUnregister();
                break;
            // Create, pause and resume carry no state here, since activity pause and resume are
            // tracked by ActivityTracker.
            case ON_CREATE:
            case ON_PAUSE:
            case ON_RESUME:
            case ON_ANY:
                break;
        }
    }
}
