/*
 * Wraps Android runtime permission checks and requests in RxJava. The host activity must forward
 * its permission callback to onPermissionsResult, which pushes each result into one PublishSubject
 * shared by all pending requests. requestPermissions returns at once with true when nothing needs
 * asking; otherwise it returns a stream from resultFor that picks the first result carrying its
 * request code and maps it to whether every grant succeeded.
 */
package com.glia;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.Arrays;

import kotlin.Triple;

public class PermissionRequester {
    /**
     * A PublishSubject keeps no history, so a result pushed while no stream is subscribed is lost
     * to later subscribers.
     */
    private final Subject<Triple<Integer, String[], int[]>> results = PublishSubject.create();

    /**
     * A null or empty permission list counts as granted; the first permission not granted returns
     * false without checking the rest.
     */
    public boolean hasPermissions(Context context, String... permissions) {
        if (permissions != null) {
            for (String permission : permissions) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    public Observable<Boolean> requestPermissions(Activity activity, int requestCode, String[] permissions) {
        if (permissions == null || permissions.length == 0) {
            return Observable.just(true);
        } else if (hasPermissions(activity, permissions)) {
            return Observable.just(true);
        } else {
            // Only subscribe after we ensure we are going to call requestPermissions
            Observable<Boolean> result = this.resultFor(requestCode);
            activity.requestPermissions(permissions, requestCode);
            return result;
        }
    }

    public void onPermissionsResult(int requestCode, String[] permissions, @NonNull int[] grantResults) {
        this.results.onNext(new Triple<>(requestCode, permissions, grantResults));
    }

    public Observable<Triple<Integer, String[], int[]>> getResults() {
        return this.results;
    }

    // Emits whether all permissions were granted for the next result with the given request code
    public Observable<Boolean> resultFor(int requestCode) {
        // take(1) completes the stream after the first matching result, so a later result with the
        // same request code is not delivered here.
        return this.results
                .filter(p -> p.component1().equals(requestCode))
                .take(1L)
                .map(PermissionRequester::allGranted);
    }

    /**
     * An empty or null permission array gives false; otherwise each grant code must equal
     * PERMISSION_GRANTED, e.g. codes {0, -1} give false.
     */
    static Boolean allGranted(Triple<Integer, String[], int[]> results) {
        return results.component2() == null || results.component2().length == 0 ?
            false : Arrays.stream(results.component3()).allMatch(
                    i -> isPermissionGranted(i)
            );
    }

    public static boolean isPermissionGranted(int grantCode) {
        return grantCode == PackageManager.PERMISSION_GRANTED;
    }
}
