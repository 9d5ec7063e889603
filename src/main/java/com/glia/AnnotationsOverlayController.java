/*
 * Drives an annotation overlay that draws SVG content as an application overlay window during
 * screen sharing. The first SVG from the source triggers a permission check. If overlays are
 * already allowed, the shared CompletableSubject completes at once; otherwise one
 * AnnotationsRequest is published for the host, and accepting it opens the overlay permission
 * settings. Once the subject completes, the view is added to the window and replayed SVGs are
 * pushed into it on the main thread. The combined activity and screen-sharing state pauses or
 * resumes drawing, and dispose removes the view and ends every subscription.
 */
package com.glia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.hardware.input.InputManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.WindowManager;

import androidx.core.util.Pair;

import com.glia.androidsdk.internal.ActivityTracker.ActivityState;
import com.glia.androidsdk.screensharing.AnnotationsRequest;
import com.glia.androidsdk.screensharing.ScreenSharing;
import com.glia.androidsdk.screensharing.VisitorScreenSharingState;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.observables.ConnectableObservable;
import io.reactivex.rxjava3.subjects.CompletableSubject;

import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

class AnnotationsOverlayController {

    private static final String TAG = "Glia:Annotations";

    private final Consumer<AnnotationOverlayView> overlayAdder;
    private final Consumer<AnnotationOverlayView> overlayRemover;
    private final BiConsumer<Activity, Integer> permissionLauncher;
    private final CompositeDisposable disposables;
    /**
     * Keeps the latest SVG, so subscribers that join after the permission is granted still get the
     * current drawing first.
     */
    private final ConnectableObservable<String> replayedSource;
    private final AnnotationOverlayView overlayView;
    private final Observable<AnnotationsRequest> requests;
    private final Supplier<Boolean> permissionChecker;
    /**
     * Completes once drawing overlays is allowed, either at the first check or after the settings
     * screen returns. It gates both showing the view and feeding it SVGs.
     */
    private final CompletableSubject overlayPermissionSubject = CompletableSubject.create();
    private ScreenSharing.Mode mode;
    /**
     * True once showOverlay has run, so dispose only tries to remove the view in that case.
     */
    private boolean overlayShown = false;
    /**
     * Request code of the last launched settings screen. onActivityResult ignores every other code
     * and ignores all results while this is still null.
     */
    private Integer pendingRequestCode;

    public AnnotationsOverlayController(final Observable<String> svgSource,
                                 final AnnotationOverlayView view,
                                 final Observable<ActivityState> visibility,
                                 final Observable<VisitorScreenSharingState> permissionState,
                                 final Supplier<Boolean> permissionChecker,
                                 final Consumer<AnnotationOverlayView> overlayAdder,
                                 final Consumer<AnnotationOverlayView> overlayRemover,
                                 final BiConsumer<Activity, Integer> permissionLauncher) {
        this.permissionChecker = permissionChecker;
        this.overlayAdder = overlayAdder;
        this.overlayRemover = overlayRemover;
        this.permissionLauncher = permissionLauncher;

        // disposables and replayedSource must be assigned before createRequests, because that
        // method subscribes to replayedSource and registers its connection in disposables.
        disposables = new CompositeDisposable();
        replayedSource = svgSource.replay(1);
        overlayView = view;
        requests = createRequests(overlayPermissionSubject);
        mode = ScreenSharing.Mode.APP_BOUNDED;
        // Connected after the request pipeline has subscribed, so the pipeline is already
        // listening when the first SVG arrives.
        disposables.add(replayedSource.connect());
        // Subscribed before observeOverlayShown, so the view-adding handler is registered on the
        // subject ahead of the SVG feed.
        observeAccepted(overlayPermissionSubject);
        observeOverlayShown(overlayPermissionSubject);
        observePermissionState(visibility, permissionState);
    }

    public AnnotationsOverlayController(Context context, Observable<String> svgSource, Observable<ActivityState> visibility, Observable<VisitorScreenSharingState> permissionState) {
        // Production wiring: the permission check is Settings.canDrawOverlays, views go through
        // the WindowManager, and the settings screen is launched by startOverlaySettings.
        this(svgSource, new AnnotationOverlayView(context), visibility, permissionState, () -> Settings.canDrawOverlays(context), (annotationOverlayView) -> addOverlayView(context, annotationOverlayView), (annotationOverlayView) -> removeOverlayView(context, annotationOverlayView), AnnotationsOverlayController::startOverlaySettings);
    }

    /**
     * Opens the system screen for this package's overlay permission using a package: URI. The
     * outcome returns through onActivityResult with the same requestCode.
     */
    static void startOverlaySettings(Activity activity, int requestCode) {
        Uri packageUri = Uri.fromParts("package", activity.getPackageName(), null);
        activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageUri), requestCode);
    }

    private static void removeOverlayView(Context context, AnnotationOverlayView annotationOverlayView) {
        ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).removeView(annotationOverlayView);
    }

    private void showOverlay() {
        overlayAdder.accept(overlayView);
        overlayShown = true;
    }

    /**
     * Nothing flows until the subject completes. After that, each SVG is set on the view on the
     * main thread, and LATEST keeps only the newest one if the main thread falls behind.
     */
    private void observeOverlayShown(final CompletableSubject accepted) {
        disposables.add(
                accepted.andThen(replayedSource)
                    .observeOn(AndroidSchedulers.mainThread())
                    .toFlowable(BackpressureStrategy.LATEST)
                    .subscribe(overlayView::setSvgSource,
                            this::logError)
        );
    }

    /**
     * The view is removed before the subscriptions are cleared and disposed.
     */
    public void dispose() {
        if (overlayShown) {
            overlayRemover.accept(overlayView);
        }

        disposables.clear();
        disposables.dispose();
    }

    /**
     * Adds the view as a full-screen window sized to the default display. FLAG_NOT_FOCUSABLE and
     * FLAG_NOT_TOUCHABLE let input reach whatever lies underneath.
     */
    private static void addOverlayView(Context context, AnnotationOverlayView annotationOverlayView) {
        // Without the permission, the method logs and returns without adding anything.
        if (!Settings.canDrawOverlays(context)) {
            LogDispatcher.a(TAG, "Tried to add overlay, but no permissions given");
            return;
        }

        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        manager.getDefaultDisplay().getSize(size);

        int layoutFlags = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;

        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                size.x,
                size.y,
                layoutFlags,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT
        );

        // From Android 12, touches pass through an untrusted overlay only up to the input
        // manager's maximum obscuring opacity. The alpha is therefore capped at that value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            InputManager inputManager = (InputManager) context.getSystemService(Context.INPUT_SERVICE);
            float obscuredOpacity = inputManager.getMaximumObscuringOpacityForTouch();
            params.alpha = obscuredOpacity;
        }

        manager.addView(annotationOverlayView, params);
    }

    /**
     * Builds a hot stream of annotation requests. replayedSource.take(1) means only the first SVG
     * triggers the permission check; switchMap turns it into either an empty stream or a single
     * request.
     */
    private Observable<AnnotationsRequest> createRequests(final CompletableSubject accepted) {
        BiConsumer<Activity, Integer> requestAnnotations = this::requestOverlayPermission;
        Action declined = AnnotationsOverlayController::logDeclined;
        Function<String, ObservableSource<AnnotationsRequest>> switchMapping = svgSourceString ->
                requestPermissionIfNeeded(accepted, requestAnnotations, declined, svgSourceString);
        ConnectableObservable<AnnotationsRequest> multicastRequests = replayedSource.take(1)
                .switchMap(switchMapping)
                .share()
                .publish();

        // Connected right away, so the permission check runs on the first SVG even if nobody
        // subscribes to getRequests. Later subscribers miss any request already emitted.
        disposables.add(multicastRequests.connect());
        return multicastRequests;
    }

    static void logDeclined() {
        LogDispatcher.b(TAG, "Visitor declined annotations request");
    }

    public Observable<AnnotationsRequest> getRequests() {
        return requests;
    }

    /**
     * Takes effect only on the next activity or sharing-state emission, because
     * handlePermissionState reads mode at that point.
     */
    public void setMode(ScreenSharing.Mode mode) {
        this.mode = mode;
    }

    private void observeAccepted(final CompletableSubject accepted) {
        disposables.add(accepted
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showOverlay, this::logError));
    }

    private void observePermissionState(Observable<ActivityState> activityVisibility,
                                        Observable<VisitorScreenSharingState> permissionState) {
        // combineLatest waits until both streams have emitted once. Until then the view is neither
        // paused nor resumed and keeps its unpaused default.
        Disposable disposable = Observable.combineLatest(activityVisibility, permissionState, Pair::new)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handlePermissionState, this::logError);
        disposables.add(disposable);
    }

    private void handlePermissionState(Pair<ActivityState, VisitorScreenSharingState> pair) {
        ActivityState activityState = pair.first;
        ScreenSharing.Status sharingStatus = pair.second.getStatus();
        // Example: IS_PAUSED in APP_BOUNDED mode pauses the view even while sharing. The same
        // activity state in any other mode leaves it drawing unless the status is NOT_SHARING.
        boolean paused = isPaused(activityState) || sharingStatus.equals(ScreenSharing.Status.NOT_SHARING);
        if (paused) {
            overlayView.pause();
        } else {
            overlayView.resume();
        }
    }

    private boolean isPaused(ActivityState activityState) {
        return activityState.equals(ActivityState.IS_PAUSED) && mode.equals(ScreenSharing.Mode.APP_BOUNDED);
    }

    /**
     * Runs when the visitor accepts the published request. It remembers the code so
     * onActivityResult can match the settings screen's result.
     */
    private void requestOverlayPermission(Activity activity, Integer requestCode) {
        LogDispatcher.b(TAG, "Visitor accepted annotations request, requesting overlay permissions");
        pendingRequestCode = requestCode;
        permissionLauncher.accept(activity, requestCode);
    }

    /**
     * The SVG argument is not used; only the current permission decides the branch.
     */
    private ObservableSource<AnnotationsRequest> requestPermissionIfNeeded(CompletableSubject accepted, BiConsumer<Activity, Integer> accept, Action declined, String svg) {
        boolean permissionAlreadyGranted = permissionChecker.get();

        if (permissionAlreadyGranted) {
            LogDispatcher.b(TAG, "Permission to draw annotations already exists");
            // Completing here shows the overlay immediately, and no request reaches the host.
            accepted.onComplete();
            return Observable.empty();
        }

        LogDispatcher.b(TAG, "No permission to draw annotations, requesting");
        // Emits exactly one request wrapping the accept action, which launches settings, and the
        // decline action, which only logs.
        return Observable.just(new PreviewClickHandlerF(accept, declined));
    }

    private void logError(Throwable throwable) {
        LogDispatcher.a(TAG, throwable.getMessage(), throwable);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode and data are never read. Whether permission was granted is decided by
        // querying the checker again.
        if (pendingRequestCode == null || requestCode != pendingRequestCode) {
            return;
        }
        if (permissionChecker.get()) {
            overlayPermissionSubject.onComplete();
        } else {
            LogDispatcher.d(TAG, "Visitor accepted the annotations request, but has not given overlay permissions");
        }
    }
}
