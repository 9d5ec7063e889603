/*
 * Supplies a camera video MediaStream for WebRTC. It checks camera permission, builds a
 * VideoCapturer for the device named by deviceObservable, and emits the resulting stream through a
 * replaying subject. getLifecycleStates is the entry point: with permission it resumes and
 * registers a process lifecycle observer, and without permission it requests it and lets
 * onRequestPermissionsResult do the same. Each device emission stops capture, builds a new
 * capturer and stream, then disposes the previous capturer. Process lifecycle events pause capture
 * on stop or destroy and restart it on start, and release ends the device subscription and removes
 * the observer.
 */
package com.glia.medra.internal.webrtc

import android.Manifest
import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import androidx.core.util.Pair
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.glia.MediaLogger
import com.glia.MedraException
import com.glia.MedraException.ErrorType
import com.glia.ScreenCapturePermission
import org.webrtc.Camera1Enumerator
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraEnumerator
import org.webrtc.MediaStream
import org.webrtc.PeerConnectionFactory
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoCapturer
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.ReplaySubject
import io.reactivex.rxjava3.subjects.Subject
import java.util.Optional

internal class CameraVideoProvider(
    factory: PeerConnectionFactory,
    context: Context,
    textureHelper: SurfaceTextureHelper,
    logger: MediaLogger,
    private val permissions: ScreenCapturePermission,
    private val deviceObservable: Observable<Optional<String>>
) : BaseMediaProvider(factory, context, textureHelper, logger), LifecycleObserver {

    private var videoCapturer: VideoCapturer? = null
    private var deviceDisposable: Disposable? = null
    /**
     * A 640x480 size is used both when the stream is created and when capture restarts.
     */
    private val resolution = Point(640, 480)
    /**
     * The ReplaySubject hands late subscribers every stream created so far and any terminal error.
     */
    private val streamSubject: Subject<MediaStream> by lazy { ReplaySubject.create() }

    /**
     * Lifecycle observers are added and removed on the main thread, so those calls are posted
     * through this handler.
     */
    private val mainHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * This is the app process lifecycle, not an activity's, so foreground means any app UI is
     * started.
     */
    private val engagementStates: Lifecycle
        get() = ProcessLifecycleOwner.get().lifecycle

    override fun getLifecycleStates(): Observable<Pair<MediaStream, Completable>> {
        if (!permissions.hasPermission(Manifest.permission.CAMERA)) {
            // A negative request code means there is no way to request the permission, so the call
            // fails at once.
            if (permissions.requestCode < 0) {
                return Observable.error(
                    MedraException(
                        "MediaProvider doesn't have code required to request missing permission",
                        ErrorType.INTERNAL_ERROR
                    )
                )
            }
            // No stream is emitted yet; the subject below stays empty until the permission result
            // arrives.
            permissions.requestPermission(Manifest.permission.CAMERA)
        } else {
            resume()
            addObserverOnMain()
        }
        // Each stream is paired with Completable.never(), so its end is never signaled from here.
        return streamSubject.map { Pair.create(it, Completable.never()) }
    }

    private fun getCameraEnumeratorByType(): CameraEnumerator {
        // Camera2 is used when the device supports it, and Camera1 is the fallback.
        return if (Camera2Enumerator.isSupported(context)) {
            Camera2Enumerator(context)
        } else {
            Camera1Enumerator()
        }
    }

    private fun getMediaManager(deviceName: String?): VideoCapturer? {
        if (deviceName == null) {
            return null
        }
        val cameraEnumerator = getCameraEnumeratorByType()
        val videoCapturer = cameraEnumerator.createCapturer(deviceName, null)
        setCapturing(cameraEnumerator.isFrontFacing(deviceName))
        this.videoCapturer = videoCapturer
        return videoCapturer
    }

    private fun startStream(deviceName: String?) {
        val capturer = getMediaManager(deviceName)
        if (capturer == null) {
            // An empty device Optional reaches this branch, and the error terminates
            // streamSubject, so later device changes cannot emit a stream.
            streamSubject.onError(MedraException("Failed to create media stream", ErrorType.INTERNAL_ERROR))
            return
        }
        try {
            val stream = createMediaStream(capturer, "GLIAMSv0", resolution.x, resolution.y)
            streamSubject.onNext(stream)
        } catch (e: Exception) {
            // On failure the lifecycle observer is removed, so lifecycle events no longer resume
            // capture.
            removeObserverOnMain()
            streamSubject.onError(MedraException("Can't start the media stream", ErrorType.INTERNAL_ERROR))
        }
    }

    // Recreates the capturer whenever the selected camera device changes
    private fun getCallbackManager() {
        // Disposing the old subscription first keeps a single device subscription active.
        deviceDisposable?.dispose()
        deviceDisposable = this.deviceObservable
            .subscribe { deviceName ->
                pause()
                // The old capturer is saved before startStream replaces the field, and it is
                // disposed only after the new stream is built.
                val capturer = this.videoCapturer
                startStream(deviceName.orElse(null))
                capturer?.dispose()
            }
    }

    private fun resume() {
        // In the background, resume only pauses; capture restarts when ON_START arrives.
        if (isInForeground()) {
            val capturer = videoCapturer
            // If a capturer already exists, capture restarts; on the first call, subscribing to
            // the device observable creates it.
            if (capturer != null) {
                startCapture(capturer, resolution.x, resolution.y)
            } else {
                getCallbackManager()
            }
        } else {
            pause()
        }
    }

    private fun isInForeground(): Boolean {
        // Both STARTED and RESUMED count as foreground.
        return engagementStates.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    private fun pause() {
        this.videoCapturer?.also(::stopCapture)
    }

    private fun addObserverOnMain() {
        mainHandler.post { engagementStates.addObserver(this) }
    }

    private fun removeObserverOnMain() {
        mainHandler.post { engagementStates.removeObserver(this) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onAppDestroyed() {
        removeObserverOnMain()
        pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        resume()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Results for other request codes are ignored.
        if (this.permissions.requestCode == requestCode) {
            if (this.permissions.isPermissionGranted(Manifest.permission.CAMERA, permissions, grantResults)) {
                resume()
                addObserverOnMain()
            } else {
                streamSubject.onError(MedraException("Participant declined camera permission request", ErrorType.PERMISSIONS_DENIED))
            }
        }
    }

    override fun release() {
        // Device emissions stop before the base release runs, so no new capturer is built during
        // teardown.
        deviceDisposable?.dispose()
        super.release()
        removeObserverOnMain()
    }
}
