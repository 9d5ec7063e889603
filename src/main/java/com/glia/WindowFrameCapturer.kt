/*
 * Streams the app's own windows as WebRTC video by drawing every visible window view onto a
 * Surface backed by the SurfaceTextureHelper's texture. Once initialize has supplied the helper
 * and observer, startCapture runs a main-thread timer whose period follows the fps stream. On each
 * tick that is not paused, the timer repaints the surface under the object's lock. The helper
 * hands each posted frame to onFrame, which forwards it to the observer with the current rotation.
 * Repeated drawing failures pause capture, and stopCapture and dispose end it.
 */
package com.glia

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration.ORIENTATION_UNDEFINED
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Surface
import android.view.View
import android.view.inspector.WindowInspector
import org.webrtc.CapturerObserver
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoCapturer
import org.webrtc.VideoFrame
import org.webrtc.VideoSink
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

internal class WindowFrameCapturer(private val logger: MediaLogger, fpsObservable: Observable<Int>, private val resources: Resources) : VideoSink, VideoCapturer {

    private var surfaceTextureHelper: SurfaceTextureHelper? = null
    private var surface: Surface? = null
    private var observer: CapturerObserver? = null
    /**
     * Frame period in milliseconds for each fps value; for example, 30 fps gives 1000 / 30 = 33
     * ms, and a new value restarts the timer through switchMap.
     */
    private val interval = fpsObservable
        .map { 1000L / it }
    private var width: Int = 0
    private var height: Int = 0
    /**
     * Rotation in degrees attached to outgoing frames: 270 while the orientation differs from the
     * one recorded at capture start, otherwise 0.
     */
    private var rotation = 0
    private var paused: Boolean = false
    private var lastOrientation = 0
    private val snapshotter = SurfaceViewCapturer()

    private var disposable: Disposable = Disposable.empty()
    /**
     * Failures allowed before pausing: starting from 3, three failures bring it to 0, and the
     * fourth consecutive failure pauses capture; any frame that draws resets it to 3.
     */
    private var retriesLeft = 3

    private fun captureWindowFrame() {

        synchronized(this) {

            try {

                if (disposable.isDisposed) return

                val helpher = checkNotNull(surfaceTextureHelper)
                val surf = checkNotNull(surface)
                // Throws if initialize has not supplied a helper and surface; the catch below
                // counts that as one failure.
                val views = getVisibleSortedViews(getWindowViews())

                surf.lockHardwareCanvas()?.let { canvas ->

                    fillBlack(canvas)

                    // Orientation changed since capture started: draw the content rotated
                    var shouldRotate = lastOrientation != ORIENTATION_UNDEFINED && lastOrientation != resources.configuration.orientation

                    if (shouldRotate) {
                        canvas.apply {
                            // Rotating by 90° and then shifting by the width brings the turned
                            // content back into the canvas; onFrame then tags the frame with 270.
                            rotate(90f)
                            translate(0f, -width.toFloat())
                        }

                        rotation = 270
                    } else {
                        rotation = 0
                    }

                    val onError: (error: Exception) -> Unit = { error -> logger.error(TAG, "Failed to read SurfaceView content: ${error.message}") }

                    try {
                        // Views are drawn in sorted order, so later views paint over earlier ones;
                        // SurfaceView read errors are only logged.
                        views.forEach { snapshotter.capture(canvas, it, helpher.handler, onError) }
                    } finally {
                        surf.unlockCanvasAndPost(canvas)
                    }

                    retriesLeft = 3
                }

            } catch (e: Throwable) {
                logger.error(TAG, "Failed to capture window snapshot, retries left: $retriesLeft", e)

                if (retriesLeft < 1) {
                    logger.warning(TAG, "Pausing WindowFrameCapturer due too many errors")
                    pauseCapture()
                } else {
                    retriesLeft--
                }
            }
        }
    }

    internal fun pauseCapture() {
        synchronized(this) {
            paused = true
        }
    }

    internal fun resumeCapture() {
        synchronized(this) {
            paused = false
        }
    }

    override fun changeCaptureFormat(width: Int, height: Int, framerate: Int) {
        synchronized(this) {
            // The texture is resized only when the size really changes; framerate is not used,
            // because the pace comes from the fps stream.
            if (this.width != width || this.height != height) {
                surfaceTextureHelper?.setTextureSize(width, height)
                this.width = width
                this.height = height
            }
        }
    }

    override fun dispose() {
        synchronized(this) {
            // Acts only once: after this, the disposed check makes startCapture fail and stops any
            // further drawing.
            if (disposable.isDisposed.not()) {
                stopCapture()
                this.surface?.release()
                disposable.dispose()
            }
        }
    }

    override fun initialize(
        surfaceTextureHelper: SurfaceTextureHelper,
        context: Context,
        observer: CapturerObserver
    ) {
        synchronized(this) {
            this.surfaceTextureHelper = surfaceTextureHelper
            this.observer = observer
            this.surface = Surface(surfaceTextureHelper.surfaceTexture)
        }
    }

    override fun isScreencast(): Boolean {
        return false
    }

    override fun onFrame(frame: VideoFrame?) {
        // Keeps the texture buffer and timestamp, and replaces only the rotation with the one
        // chosen by the last draw.
        frame?.let { observer?.onFrameCaptured(VideoFrame(it.buffer, rotation, it.timestampNs)) }
    }

    override fun startCapture(width: Int, height: Int, framerate: Int) {
        synchronized(this) {
            ensureNotDisposed()

            if (surfaceTextureHelper == null) error("BitmapFrameCapturer must be initialized before calling startCapture.")

            lastOrientation = resources.configuration.orientation

            observer?.onCapturerStarted(true)

            surfaceTextureHelper?.startListening(this)

            changeCaptureFormat(width, height, framerate)

            startPushing()

            paused = false
        }
    }

    override fun stopCapture() {
        synchronized(this) {
            surfaceTextureHelper?.stopListening()
            observer?.onCapturerStopped()
            // The timer keeps ticking, but the paused flag makes it skip capturing until
            // startCapture or resumeCapture runs.
            paused = true
        }
    }

    private fun ensureNotDisposed() {
        if (disposable.isDisposed) error("Capturer is disposed.")
    }

    @SuppressLint("NewApi")
    private fun getWindowViews(): List<View> {
        // From API 29 the window root views come from a public call; older versions read the
        // private view list by reflection, and any failure there becomes an IllegalStateException.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WindowInspector.getGlobalWindowViews()
        } else {
            try {
                getWindowViewsReflective()
            } catch (e: Exception) {
                throw IllegalStateException("Failed to get in app layout screenshot", e)
            }
        }
    }

    private fun getWindowViewsReflective(): List<View> {
        val clazz = Class.forName("android.view.WindowManagerGlobal")
        val windowManagerInstance = clazz.getMethod("getInstance").invoke(null)

        val fieldViews = clazz.getDeclaredField("mViews")
        fieldViews.isAccessible = true

        val viewsList = fieldViews.get(windowManagerInstance)

        // The field may hold either a List or an array; both are accepted, and anything else
        // yields no views.
        return when (viewsList) {
            is List<*> -> viewsList as List<View>
            is Array<*> -> listOf(*(viewsList as Array<View>))
            else -> emptyList()
        }
    }

    private fun startPushing(scheduler: Scheduler = AndroidSchedulers.mainThread()) {

        // Drops any earlier timer before building a new one, so repeated starts never leave two
        // timers running.
        disposable.dispose()
        disposable = interval
            .switchMap { Observable.interval(it, TimeUnit.MILLISECONDS, scheduler) }
            .filter { paused.not() }
            .doOnNext { captureWindowFrame() }
            .ignoreElements()
            .subscribe(::logCompleted) { logger.error(TAG, "Error in  WindowFrameCapturer observable", it) }
    }

    private fun fillBlack(canvas: Canvas) {
        // SRC mode replaces every pixel, alpha included, so nothing from the earlier frame shows
        // through.
        canvas.drawColor(Color.BLACK, PorterDuff.Mode.SRC)
    }

    private fun getVisibleSortedViews(views: List<View>): List<View> =
        views.filter { it.visibility == View.VISIBLE }
            .sortedWith(compareBy(::isTranslucent))
            .sortedWith(compareBy { it.elevation })

    // A view without a ColorDrawable background counts as fully transparent
    private fun isTranslucent(view: View): Boolean {
        val color = (view.background as? ColorDrawable)?.color ?: 0
        return Color.alpha(color) < 255
    }

    private fun logCompleted() = logger.debug(TAG, "WindowFrameCapturer observable completed")

    private companion object {
        const val TAG = "Glia:Medra:WindowVideo"
    }
}
