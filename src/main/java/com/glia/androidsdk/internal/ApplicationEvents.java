package com.glia.androidsdk.internal;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import io.reactivex.rxjava3.annotations.CheckReturnValue;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * <p>Provides application-level signals and events:</p>
 * <dl>
 * <dt>{@link #getLifecycleStates()}</dt>
 * <dd>Application lifecycle states.</dd>
 * <dt>{@link #getActivityStates()}</dt>
 * <dd>Resumed and paused states of activities.</dd>
 * <dt>{@link #getActivities()}</dt>
 * <dd>The last resumed Activity.</dd>
 * <dt>{@link #getSignals()}</dt>
 * <dd>Signals sent by {@link #sendSignal()}.</dd>
 * <dt>{@link #getDeviceEvents()}</dt>
 * <dd>Network state events.</dd>
 * <dt>{@link #getApplicationContext()}</dt>
 * <dd>The Application Context.</dd>
 * </dl>
 */
public class ApplicationEvents {

    /**
     * All collaborators are injected; the one-argument constructor builds the defaults.
     */
    private final Application application;
    private final AppLifecycle lifecycle;
    private final NetworkStateMonitor deviceEvents;
    private final ActivityTracker activityEvents;
    private final PublishSubject<Object> signals;

    /**
     * Replays the latest activity state to new subscribers.
     */
    public Observable<ActivityTracker.ActivityState> getActivityStates() {
        return activityEvents.getStateSubject();
    }

    /**
     * Creates the events with default components
     *
     * @param application Our application
     */
    public ApplicationEvents(@NonNull Application application) {
        // Building the defaults starts tracking: lifecycle observer registration is posted to the
        // main thread, and activity callbacks are registered. Activities resumed before this call
        // are not seen.
        this(application, new AppLifecycle(), new NetworkStateMonitor(application), new ActivityTracker(application), PublishSubject.create());
    }
    /**
     * Lets tests supply their own components and subject.
     */
    @VisibleForTesting
    public ApplicationEvents(@NonNull Application application,
                             @NonNull AppLifecycle lifecycle, @NonNull NetworkStateMonitor deviceEvents,
                             @NonNull ActivityTracker activityEvents, @NonNull PublishSubject<Object> signals) {
        this.application = application;
        this.lifecycle = lifecycle;
        this.deviceEvents = deviceEvents;
        this.activityEvents = activityEvents;
        this.signals = signals;
    }

    /**
     * @return The Application Context
     */
    public Context getApplicationContext() {
        // Returns the Application itself, so the Context lives as long as the process and is never
        // an activity.
        return application;
    }

    /**
     * An event stream representing the application's lifecycle states.
     *
     * @return Current LifeCycle states of the Application
     */
    public Observable<AppLifecycle.LifecycleState> getLifecycleStates() {
        return lifecycle.getStates();
    }

    /**
     * Signal stream that emits whenever {@link #sendSignal()} is called.
     *
     * @return A stream of sent signals
     */
    public @CheckReturnValue Observable<Object> getSignals() {
        // A PublishSubject has no replay: only signals sent after subscribing are delivered.
        return this.signals;
    }

    /**
     * Value emitted by {@link #sendSignal()}
     */
    public static final Object SIGNAL = new Object();
    /**
     * Emits the shared SIGNAL object, so subscribers cannot tell one signal from another. Calls
     * from several threads at once need outside serialization, because the subject is not
     * serialized.
     */
    public void sendSignal() {
        this.signals.onNext(SIGNAL);
    }

    /**
     * Emits the last resumed Activity if it is still available.
     *
     * @return Provides the last resumed Activity.
     */
    public Observable<Activity> getActivities() {
        return activityEvents.getActivities();
    }

    /**
     * Network state events.
     *
     * @return devices events emitter
     */
    public Observable<NetworkStateMonitor.NetworkState> getDeviceEvents() {
        return deviceEvents.observeState();
    }

}
