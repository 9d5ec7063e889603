/*
 * Shares the device screen once the user grants MediaProjection consent. getLifecycleStates starts
 * the permission request and returns a mapped view of streamSubject. A later onActivityResult with
 * the matching request code then either pushes a stream built from the consent Intent or errors
 * the subject. Because streamSubject is a ReplaySubject, a stream emitted before anyone subscribes
 * still reaches late subscribers. The Completable paired with each stream completes when the
 * projection stops.
 */
package com.glia.medra.internal.webrtc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjection
import android.util.DisplayMetrics
import androidx.core.util.Pair
import com.glia.MediaLogger
import com.glia.MedraException
import com.glia.ScreenCapturePermission
import org.webrtc.MediaStream
import org.webrtc.PeerConnectionFactory
import org.webrtc.ScreenCapturerAndroid
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoCapturer
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.ReplaySubject
import io.reactivex.rxjava3.subjects.Subject

internal class ScreenMediaProvider(
    factory: PeerConnectionFactory,
    context: Context,
    textureHelper: SurfaceTextureHelper,
    logger: MediaLogger,
    private val permissions: ScreenCapturePermission
) : BaseMediaProvider(factory, context, textureHelper, logger) {

    private val streamSubject: Subject<MediaStream> = ReplaySubject.create<MediaStream>()
    private val canceledSubject: Subject<String> = PublishSubject.create<String>()

    @Suppress("ReactiveStreamsUnusedPublisher")
    override fun getLifecycleStates(): Observable<Pair<MediaStream, Completable>> {
        permissions.requestScreenCapture()
        // Each stream is paired with a Completable that completes once onStop calls
        // canceledSubject.onComplete.
        return streamSubject.map {
            Pair.create(it, Completable.fromObservable(canceledSubject))
        }
    }

    private fun createStreamFromIntent(intent: Intent): MediaStream {
        return getDisplayMetrics().let {
            createMediaStream(createScreenCapturer(intent), MEDIA_STREAM_ID, it.widthPixels, it.heightPixels)
        }
    }

    private fun createScreenCapturer(intent: Intent): VideoCapturer {
        return ScreenCapturerAndroid(intent, object : MediaProjection.Callback() {
            // Runs when the projection ends, and signals cancellation to every holder of the
            // paired Completable.
            override fun onStop() {
                logger.d(TAG, "User revoked permission to capture the screen.")
                canceledSubject.onComplete()
            }
        })
    }

    /**
     * Reads the metrics of the requesting activity's default display, so the capture matches its
     * pixel size.
     */
    private fun getDisplayMetrics(): DisplayMetrics {
        val windowManager = permissions.getActivity().windowManager
        val displayMetrics = DisplayMetrics()
        val display = windowManager.defaultDisplay
        display.getMetrics(displayMetrics)
        return displayMetrics
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with another request code are left alone, so unrelated activity results do not
        // touch the stream.
        if (permissions.requestCode != requestCode) {
            return
        }
        when (resultCode) {
            // If the result is RESULT_OK but data is null, the method returns without emitting,
            // and subscribers keep waiting. Any other result code terminates the subject with an
            // error, after which it cannot emit again.
            Activity.RESULT_OK -> with(data ?: return) { streamSubject.onNext(createStreamFromIntent(this)) }
            else -> streamSubject.onError(MedraException("Participant declined screen sharing request", MedraException.ErrorType.PERMISSIONS_DENIED))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {}

    companion object {
        private const val TAG = "Glia:Medra:Screen"
        private const val MEDIA_STREAM_ID = "GLIAMSs0"
    }
}
