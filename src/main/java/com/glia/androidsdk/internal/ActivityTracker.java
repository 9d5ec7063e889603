/*
 * Registers lifecycle callbacks on the Application when constructed and turns them into two
 * streams, each replaying only its latest value. A resume pushes the activity, held through a weak
 * reference so the tracker does not keep it alive, and then an IS_RESUMED state. A pause pushes
 * only IS_PAUSED. getActivities resolves the weak reference for each subscriber and skips
 * activities that have been collected or destroyed.
 */
package com.glia.androidsdk.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.subjects.ReplaySubject;

import java.lang.ref.WeakReference;

/**
 * Tracks the last resumed Activity and the resumed/paused state of activities.
 */
public class ActivityTracker {

    public enum ActivityState {
        IS_RESUMED,
        IS_PAUSED
    }

    /**
     * A size of 1 means a late subscriber receives only the most recently resumed activity.
     */
    private final ReplaySubject<WeakReference<Activity>> activitySubject = ReplaySubject.createWithSize(1);
    private final ReplaySubject<ActivityState> stateSubject = ReplaySubject.createWithSize(1);

    public ReplaySubject<ActivityState> getStateSubject() {
        return stateSubject;
    }

    /**
     * Provided an Activity can be resolved, emits it. Otherwise, emits nothing.
     */
    public Observable<Activity> getActivities() {
        // switchMap drops the earlier inner source when a newer reference arrives. A cleared or
        // destroyed activity yields an empty source, so nothing is emitted for it.
        return activitySubject.switchMap(ActivityTracker::activityOrEmpty);
    }

    static ObservableSource<Activity> activityOrEmpty(WeakReference<Activity> activityRef) {
        Activity activity = activityRef.get();
        if (activity == null || activity.isDestroyed())
            return Observable.empty();
        else
            return Observable.just(activity);
    }

    private Application.ActivityLifecycleCallbacks createLifecycleCallbacks() {
        return new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityResumed(Activity activity) {
                activitySubject.onNext(new WeakReference<>(activity));
                stateSubject.onNext(ActivityState.IS_RESUMED);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // The paused activity is not recorded, so the activity stream keeps the last
                // resumed one.
                stateSubject.onNext(ActivityState.IS_PAUSED);
            }

            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
            @Override public void onActivityStarted(Activity activity) {}
            @Override public void onActivityStopped(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
            @Override public void onActivityDestroyed(Activity activity) {}
        };
    }

    public ActivityTracker(Application application) {
        application.registerActivityLifecycleCallbacks(createLifecycleCallbacks());
    }
}
