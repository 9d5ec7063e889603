/*
 * Handles one incoming media upgrade offer. accept waits up to two seconds for an Activity, then
 * asks the permission requester for the runtime permissions the offer needs. Only when they are
 * granted does it send the acceptance with the visitor's auth token; a denial declines the offer
 * and reports PERMISSIONS_DENIED. decline sends the refusal directly. Each outcome reaches the
 * caller's callback as null through notifySuccess or as a GliaException through reportFailure; a
 * null callback gets only logging.
 */
package com.glia;

import android.Manifest;
import android.app.Activity;

import androidx.annotation.VisibleForTesting;

import com.glia.androidsdk.GliaException;
import com.glia.androidsdk.comms.MediaDirection;
import com.glia.androidsdk.comms.MediaUpgradeOffer;
import com.glia.androidsdk.internal.GliaCore;
import com.glia.androidsdk.internal.VisitorSession;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

public class MediaUpgradeRequest extends MediaUpgradeOffer {

    private static final String TAG = "Glia:v3";

    private final CallAcceptDeclineApi upgradeService;
    private final VisitorSession engagementManager;
    private final MediaUpgradeOfferData upgradeData;
    private final CompositeDisposable disposables;
    private final Observable<Activity> activityStream;
    private final int requestCode;
    private final PermissionRequester permissionHelper;

    /**
     * Production constructor: takes the engagement controller, activity stream and media manager
     * from GliaCore and delegates to the testable constructor, using the media manager as the
     * permission requester.
     */
    public MediaUpgradeRequest(MediaUpgradeOfferData upgradeData,
                               CallAcceptDeclineApi upgradeService,
                               GliaCore srv,
                               CompositeDisposable disposables,
                               int permissionRequestCode) {
        this(upgradeData, upgradeService, srv.getEngagementController(), disposables, srv.getActivities(), srv.getMediaManager(), permissionRequestCode);
    }

    @VisibleForTesting
    public MediaUpgradeRequest(MediaUpgradeOfferData upgradeData,
                               CallAcceptDeclineApi upgradeService,
                               VisitorSession engagementManager,
                               CompositeDisposable disposables,
                               Observable<Activity> activityStream,
                               PermissionRequester permissionHelper,
                               int permissionRequestCode) {
        // The offer's directions reach the superclass already defaulted to NONE by
        // MediaUpgradeOfferData when they are absent.
        super(upgradeData.getAudio(), upgradeData.getVideo());
        this.upgradeService = upgradeService;
        this.engagementManager = engagementManager;
        this.upgradeData = upgradeData;
        this.disposables = disposables;
        this.activityStream = activityStream;
        this.requestCode = permissionRequestCode;
        this.permissionHelper = permissionHelper;
    }

    /**
     * Does not accept right away: it starts the permission flow through
     * ActionRunner.runReportingErrors with the same callback. The server acceptance is sent later,
     * and only once permissions are granted.
     */
    @Override
    public void accept(Consumer<GliaException> callback) {
        GliaLogger.b(TAG, "Media upgrade request accepted:" + describe());
        ActionRunner.runReportingErrors(() -> requestPermissionsWithTimeout(callback), callback);
    }

    /**
     * Uses the visitor's auth token to send a decline call to the upgrade service; completion
     * calls back with null, and errors go through reportFailure. Also called with a null callback
     * after a permission denial.
     */
    @Override
    public void decline(Consumer<GliaException> callback) {
        GliaLogger.b(TAG, "Media upgrade request declined:" + describe());
        engagementManager.getVisitor()
                .flatMapCompletable(it -> declineUpgrade(it))
                .subscribe(
                        () -> onDeclineSuccess(callback),
                        error -> onDeclineError(callback, error)
                );
    }

    private void requestPermissionsWithTimeout(Consumer<GliaException> callback) {
        // If no Activity is emitted within 2000 ms, the chain fails with a TimeoutException, which
        // reportFailure wraps as INTERNAL_ERROR. firstOrError takes only the first Activity and
        // fails with NoSuchElementException if the stream completes empty. The subscription is
        // added to the shared CompositeDisposable, so disposing that composite cancels a pending
        // request.
        disposables.add(activityStream
                .timeout(2000, TimeUnit.MILLISECONDS)
                .firstOrError()
                .flatMapObservable(next -> requestPermissions(next))
                .subscribe(
                        result -> onPermissionResult(callback, result),
                        error -> onRequestError(callback, error)
                ));
    }

    private void onPermissionResult(Consumer<GliaException> callback, Boolean result) {
        dispatchPermissionResult(callback, result);
    }

    /**
     * Requests the permissions the offer needs on the given Activity with the stored request code;
     * each Boolean it emits goes to dispatchPermissionResult.
     */
    private Observable<Boolean> requestPermissions(Activity activity) {
        String[] permissions = requiredPermissions(upgradeData);
        return this.permissionHelper.requestPermissions(activity, requestCode, permissions);
    }

    private void onRequestError(Consumer<GliaException> callback, Throwable error) {
        this.reportFailure(callback, error);
    }

    private CompletableSource acceptUpgrade(AuthToken authToken) {
        return upgradeService.accept(authToken, upgradeData);
    }

    private void onAcceptSuccess(Consumer<GliaException> callback) {
        notifySuccess(callback);
    }

    private void onAcceptError(Consumer<GliaException> callback, Throwable error) {
        reportFailure(callback, error);
    }

    private CompletableSource declineUpgrade(AuthToken authToken) {
        return upgradeService.decline(authToken, upgradeData);
    }

    private void onDeclineSuccess(Consumer<GliaException> callback) {
        notifySuccess(callback);
    }

    private void onDeclineError(Consumer<GliaException> callback, Throwable error) {
        reportFailure(callback, error);
    }

    /**
     * true leads to sending the acceptance; false leads to declining and reporting
     * PERMISSIONS_DENIED.
     */
    private void dispatchPermissionResult(Consumer<GliaException> callback, boolean isGranted) {
        if (isGranted) {
            handlePermissionsGranted(callback);
        } else {
            handlePermissionsDenied(callback);
        }
    }

    private void handlePermissionsGranted(Consumer<GliaException> callback) {
        GliaLogger.b(TAG, "Media upgrade required permissions granted:upgrade_request_id=" + describe());
        engagementManager.getVisitor()
                .flatMapCompletable(it -> acceptUpgrade(it))
                .subscribe(
                        () -> onAcceptSuccess(callback),
                        error -> onAcceptError(callback, error)
                );
    }

    private void handlePermissionsDenied(Consumer<GliaException> callback) {
        GliaLogger.b(TAG, "Media upgrade required permissions denied:" + describe());
        // Declines with a null callback, so the decline's own outcome is only logged, then reports
        // the denial to the caller's callback.
        decline(null);
        GliaException ex = new GliaException("Visitor denied required permissions after request was accepted", GliaException.Cause.PERMISSIONS_DENIED);
        reportFailure(callback, ex);
    }

    /**
     * Maps errors for the caller: a GliaException passes through unchanged, and a MedraException
     * of type PERMISSIONS_DENIED becomes a PERMISSIONS_DENIED GliaException. Anything else, such
     * as a timeout, becomes INTERNAL_ERROR with the error's text in the message. With a null
     * callback the error is only logged.
     */
    private void reportFailure(Consumer<GliaException> callback, Throwable error) {
        GliaLogger.a(TAG, "Media upgrade request failed: " + error);
        if (callback == null) {
            return;
        }
        if (error instanceof GliaException) {
            GliaException ex = (GliaException)error;
            callback.accept(ex);
        } else if (error instanceof MedraException
                && ((MedraException) error).type.equals(MedraException.ErrorType.PERMISSIONS_DENIED)) {
            callback.accept(new GliaException("Visitor denied required permissions after request was accepted", GliaException.Cause.PERMISSIONS_DENIED));
        } else {
            callback.accept(new GliaException("Failed to accept request, reason: " + error, GliaException.Cause.INTERNAL_ERROR));
        }
    }

    /**
     * Success is signalled by calling the callback with null.
     */
    private void notifySuccess(Consumer<GliaException> callback) {
        if (callback == null) {
            return;
        }
        callback.accept(null);
    }

    /**
     * Only TWO_WAY directions need permissions: two-way audio adds RECORD_AUDIO and two-way video
     * adds CAMERA. For example, audio TWO_WAY with video NONE gives [RECORD_AUDIO], and if neither
     * direction is two-way the result is an empty array.
     */
    private String[] requiredPermissions(MediaUpgradeOfferData upgrade) {
        if (upgrade == null) {
            return null;
        }

        List<String> output = new ArrayList<>();
        if (upgrade.getAudio() == MediaDirection.TWO_WAY) {
            output.add(Manifest.permission.RECORD_AUDIO);
        }
        if (upgrade.getVideo() == MediaDirection.TWO_WAY) {
            output.add(Manifest.permission.CAMERA);
        }
        return output.toArray(new String[0]);
    }

    /**
     * Builds a log summary in the form {id=..., audio=..., video=...}, with each direction
     * lowercased and a null direction shown as an empty string.
     */
    public String describe() {
        StringBuilder output = new StringBuilder()
                .append("{id=")
                .append(upgradeData.getId())
                .append(", audio=")
                .append(this.audio == null ? "" : this.audio.toString().toLowerCase())
                .append(", video=")
                .append(this.video == null ? "" : this.video.toString().toLowerCase())
                .append('}');
        return output.toString();
    }
}
