/*
 * Wraps an incoming screen-sharing request so a visitor can decline it, or accept it from an
 * Activity, a platform Fragment or an AndroidX Fragment. Every accept variant funnels into
 * startAcceptance. It builds a screen capture source carrying the request code and host, hands it
 * to the incoming request, and reports the outcome through the completion callback. On success the
 * accept callback also receives the mode and resulting video streams. decline and accept share the
 * accepted flag, so whichever runs first settles the request and later calls do nothing.
 */
package com.glia;

import android.app.Activity;
import android.app.Fragment;

import androidx.annotation.NonNull;

import com.glia.androidsdk.GliaException;
import com.glia.androidsdk.screensharing.ScreenSharing;
import com.glia.androidsdk.screensharing.ScreenSharingRequest;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

public class ScreenSharingRequestImpl implements ScreenSharingRequest {
    private final IncomingRequest request;

    private final BiConsumer<ScreenSharing.Mode, VideoStreams> acceptCallback;
    /**
     * Set by either a decline or a started acceptance, meaning the request has been answered.
     */
    private boolean accepted;
    /**
     * Owned by the caller; disposing it cancels a pending acceptance.
     */
    private final CompositeDisposable disposables;
    private static final String TAG = "c6";

    public ScreenSharingRequestImpl(IncomingRequest request, BiConsumer<ScreenSharing.Mode, VideoStreams> acceptCallback, final CompositeDisposable disposables) {
        this.request = request;

        this.acceptCallback = acceptCallback;
        this.disposables = disposables;
        accepted = false;
    }

    @Override
    public void decline() {
        LogDispatcher.b(TAG, "Screen-sharing upgrade request declined:" + getSessionId());
        // Declining goes through markAccepted, which calls request.decline() only once.
        ActionRunner.runSafely(this::markAccepted);
    }

    @Override
    public void accept(@NonNull ScreenSharing.Mode mode, @NonNull Activity activity, int requestCode, @NonNull Consumer<GliaException> completion) {
        acceptWithRequest(mode, activity, streamMode -> createActivityRequest(requestCode, activity, streamMode), completion);
    }

    private void markAccepted() {
        if (accepted) {
            return;
        }
        request.decline();
        accepted = true;
    }

    @Override
    public void accept(@NonNull ScreenSharing.Mode mode, @NonNull Fragment fragment, int requestCode, @NonNull Consumer<GliaException> completion) {
        acceptWithRequest(mode, fragment, streamMode -> createFragmentRequest(requestCode, fragment, streamMode), completion);
    }

    @Override
    public void accept(@NonNull ScreenSharing.Mode mode, @NonNull androidx.fragment.app.Fragment fragment, int requestCode, @NonNull Consumer<GliaException> completion) {
        acceptWithRequest(mode, fragment, streamMode -> createFragmentRequest(requestCode, fragment, streamMode), completion);
    }

    /**
     * The acceptance is logged before startAcceptance checks whether the request was already
     * answered.
     */
    private void acceptWithRequest(ScreenSharing.Mode mode, Object activityOrFragment, Function<StreamMode, VideoCaptureSource.Screen> createRequest, @NonNull Consumer<GliaException> completion) {
        LogDispatcher.b(TAG, "Screen-sharing upgrade request accepted:" + getSessionId());
        ActionRunner.runSafely(() -> startAcceptance(mode, activityOrFragment, completion, createRequest));
    }

    private void startAcceptance(ScreenSharing.Mode mode, Object activityOrFragment, @NonNull Consumer<GliaException> completion, Function<StreamMode, VideoCaptureSource.Screen> createRequest) {
        if (accepted) {
            return;
        }
        // Checked after the accepted flag, so an already answered request gets no completion call
        // even for null input.
        if (mode == null || activityOrFragment == null) {
            completion.accept(new GliaException("Accept params must not be null", GliaException.Cause.INVALID_INPUT));
            return;
        }

        // Each ScreenSharing.Mode needs a StreamMode constant of the same name, for example
        // APP_BOUNDED to APP_BOUNDED; otherwise valueOf throws.
        StreamMode streamMode = StreamMode.valueOf(mode.name());
        disposables.add(request.accept(new IncomingRequest.SourceOptions.Video(createRequest.apply(streamMode)))
                .subscribe(videoStreams -> notifyAccepted(mode, completion, videoStreams), error -> reportAcceptError(completion, error)));
        // Set as soon as the acceptance is subscribed, before its result arrives. A later failure
        // therefore still blocks another accept or decline.
        accepted = true;
    }

    private static VideoCaptureSource.Screen createActivityRequest(int requestCode, Activity activity, StreamMode mode) {
        ActivityOrFragment activityOrFragment = new ActivityOrFragment(activity);
        PermissionPayload permissionPayload = new PermissionPayload(requestCode, activityOrFragment);
        return new VideoCaptureSource.Screen(permissionPayload, mode);
    }

    private static VideoCaptureSource.Screen createFragmentRequest(int requestCode, Fragment fragment2, StreamMode mode) {
        ActivityOrFragment activityOrFragment = new ActivityOrFragment(fragment2);
        PermissionPayload permissionPayload = new PermissionPayload(requestCode, activityOrFragment);
        return new VideoCaptureSource.Screen(permissionPayload, mode);
    }

    private static VideoCaptureSource.Screen createFragmentRequest(int requestCode, androidx.fragment.app.Fragment fragment, StreamMode mode) {
        ActivityOrFragment activityOrFragment = new ActivityOrFragment(fragment);
        PermissionPayload permissionPayload = new PermissionPayload(requestCode, activityOrFragment);
        return new VideoCaptureSource.Screen(permissionPayload, mode);
    }

    /**
     * The accept callback runs first; completion then receives null to signal success.
     */
    private void notifyAccepted(ScreenSharing.Mode mode, Consumer<GliaException> completion, VideoStreams videoStreams) {
        acceptCallback.accept(mode, videoStreams);
        completion.accept(null);
    }

    private void reportAcceptError(Consumer<GliaException> completion, Throwable error) {
        reportFailure(error, completion);
    }

    /**
     * A MedraException of type PERMISSIONS_DENIED maps to cause PERMISSIONS_DENIED. Anything else
     * becomes INTERNAL_ERROR with the error's message appended, for example "... reason: timeout".
     */
    private void reportFailure(final Throwable error, @NonNull Consumer<GliaException> completion) {
        if (error instanceof MedraException && ((MedraException) error).type.equals(MedraException.ErrorType.PERMISSIONS_DENIED)) {
            completion.accept(new GliaException("Visitor denied screen sharing permissions after request was accepted", GliaException.Cause.PERMISSIONS_DENIED));
        } else {
            completion.accept(new GliaException("Failed to accept screen sharing request, reason: " + error.getMessage(), GliaException.Cause.INTERNAL_ERROR));
        }
    }

    /**
     * Used only to tag the log lines for accept and decline.
     */
    public String getSessionId() {
        return request.describeRequest();
    }
}
