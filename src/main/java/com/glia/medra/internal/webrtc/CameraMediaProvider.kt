/*
 * Supplies one video stream fed by a WindowFrameCapturer at the display's full pixel size, and
 * maps pause and resume events onto that capturer. Nothing in this class completes
 * canceledSubject, so the Completable paired with the stream stays pending.
 */
package com.glia.medra.internal.webrtc

import android.content.Context
import androidx.core.util.Pair
import com.glia.MediaLogger
import com.glia.WindowFrameCapturer
import org.webrtc.MediaStream
import org.webrtc.PeerConnectionFactory
import org.webrtc.SurfaceTextureHelper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

internal class CameraMediaProvider(
    factory: PeerConnectionFactory,
    context: Context,
    textureHelper: SurfaceTextureHelper,
    logger: MediaLogger,
    frameRateObservable: Observable<Int>
) : BaseMediaProvider(factory, context, textureHelper, logger) {

    private val canceledSubject: Subject<String> = PublishSubject.create<String>()
    private val frameRateController = WindowFrameCapturer(logger, frameRateObservable, context.resources)

    private fun createDefaultStream(): MediaStream {
        return context.resources.let {
            // For example, a display of 1080×2340 pixels yields a capture of 1080×2340 at 30
            // frames per second.
            createMediaStream(frameRateController, MEDIA_STREAM_ID, it.displayMetrics.widthPixels, it.displayMetrics.heightPixels)
        }
    }

    /**
     * The argument of just is evaluated right away, so capture starts when getStateHolder calls
     * this, not when the result is subscribed.
     */
    override fun getLifecycleStates(): Observable<Pair<MediaStream, Completable>> = Observable
        .just(Pair(createDefaultStream(), Completable.fromObservable(canceledSubject)))

    override fun onPaused() {
        frameRateController.pauseCapture()
    }

    override fun onResumed() {
        frameRateController.resumeCapture()
    }

    companion object {
        private const val MEDIA_STREAM_ID = "GLIAMSo0"
    }
}
