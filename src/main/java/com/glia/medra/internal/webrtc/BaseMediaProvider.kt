/*
 * Provides the shared WebRTC plumbing for a local video stream, while subclasses decide in
 * getLifecycleStates how and when the stream is produced. getStateHolder has to run first: it
 * creates the CompositeDisposable that createMediaStream and createVideoTrack register their
 * capturer and source teardown into. setStatusSource forwards "paused" and "resumed" events to the
 * onPaused and onResumed hooks. release drops the factory and texture helper and disposes the
 * registered teardown, which stops capture and frees the capturer and the source.
 */
package com.glia.medra.internal.webrtc

import android.content.Context
import androidx.core.util.Pair
import com.glia.CallViewController
import com.glia.MediaLogger
import com.glia.MedraException
import org.webrtc.MediaStream
import org.webrtc.PeerConnectionFactory
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoCapturer
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.disposables.CancellableDisposable

abstract class BaseMediaProvider(
    private var peerConnectionFactory: PeerConnectionFactory?,
    val context: Context,
    private var textureHelper: SurfaceTextureHelper?,
    val logger: MediaLogger
) : CallViewController {

    private var capturing: Boolean = false
    /**
     * Holds three states: null before getStateHolder, live while a session runs, and disposed
     * after release.
     */
    private var disposables: CompositeDisposable? = null

    /**
     * Acts as a one-shot gate. The first call creates the disposables and delegates to the
     * subclass. A second call errors with "already captures", and a call after release errors with
     * "already released".
     */
    override fun getStateHolder(): Observable<Pair<MediaStream, Completable>> {
        if (disposables?.isDisposed == true) {
            return Observable.error(MedraException("MediaProvider already released", MedraException.ErrorType.INTERNAL_ERROR))
        }
        if (disposables != null) {
            return Observable.error(MedraException("MediaProvider already captures media", MedraException.ErrorType.INTERNAL_ERROR))
        }
        disposables = CompositeDisposable()
        return getLifecycleStates()
    }

    /**
     * Returns only the flag set through setCapturing, because the base class never changes it
     * itself.
     */
    override fun getActivityStates() = capturing

    abstract fun getLifecycleStates(): Observable<Pair<MediaStream, Completable>>

    open fun onPaused() {}

    open fun onResumed() {}

    open fun setCapturing(value: Boolean) {
        capturing = value
    }

    /**
     * Building the track first starts capture. The capturer teardown is registered afterwards, so
     * disposing it both stops capture and disposes the capturer. Calling this before
     * getStateHolder throws on disposables!!.
     */
    fun createMediaStream(videoCapturer: VideoCapturer, streamId: String, width: Int, height: Int): MediaStream {
        val videoTrack = createVideoTrack(videoCapturer, streamId, width, height)
        return peerConnectionFactory!!.createLocalMediaStream(streamId).apply {
            addTrack(videoTrack)
        }.also {
            disposables!!.add(disposeCapturer(videoCapturer))
        }
    }

    /**
     * Wraps the teardown so that it runs when the composite is disposed.
     */
    private fun disposeCapturer(videoCapturer: VideoCapturer) = CancellableDisposable { stopCapture(videoCapturer); videoCapturer.dispose() }

    private fun disposeSource(source: VideoSource) = CancellableDisposable { source.dispose() }

    /**
     * The third argument is the frame rate, so every capture runs at 30 frames per second and the
     * requested width and height.
     */
    fun startCapture(videoCapturer: VideoCapturer, width: Int, height: Int) = videoCapturer.startCapture(width, height, 30)

    /**
     * A failure is logged at debug level rather than thrown, so the teardown in disposeCapturer
     * still goes on to dispose the capturer.
     */
    fun stopCapture(videoCapturer: VideoCapturer) {
        runCatching { videoCapturer.stopCapture() }
            .onFailure { logger.d(TAG, "Failed to stop video capture: ${it.message}") }
    }

    /**
     * The order matters. The source must exist before the capturer is initialized with the
     * source's capturerObserver, so that frames land in the source once startCapture runs.
     */
    private fun createVideoTrack(capturer: VideoCapturer, streamId: String, width: Int, height: Int): VideoTrack {
        val videoSource = peerConnectionFactory!!.createVideoSource(capturer.isScreencast())
        capturer.initialize(textureHelper, context, videoSource.capturerObserver)
        startCapture(capturer, width, height)
        return peerConnectionFactory!!.createVideoTrack(streamId, videoSource)
            .apply { setEnabled(true) }.also {
                disposables!!.add(disposeSource(videoSource))
            }
    }

    /**
     * Before getStateHolder, disposables is null, so the events are never subscribed. Strings
     * other than "paused" and "resumed" are ignored, and a stream error is only logged.
     */
    override fun setStatusSource(eventObservable: Observable<String>) {
        disposables?.add(
            eventObservable.doOnNext {
                when (it) {
                    "paused" -> onPaused()
                    "resumed" -> onResumed()
                }
            }.ignoreElements()
                .subscribe({}, { logger.e(TAG, "Stream event observable failed", it) })
        )
    }

    /**
     * After this, createMediaStream would throw on the nulled factory.
     */
    override fun release() {
        peerConnectionFactory = null
        textureHelper = null
        disposables?.dispose()
    }

    companion object {

        private const val TAG = "Glia:VideoProvider"

        private fun noOp() {}

        @JvmStatic
        fun deauthenticateSession() {
            noOp()
        }

    }
}
