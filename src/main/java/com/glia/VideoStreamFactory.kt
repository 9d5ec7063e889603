/*
 * Builds outgoing video streams from a capture source and passes activity and permission results
 * to the most recent provider. createStreams asks the source for a provider and stores it. It then
 * maps each media pair the provider emits into a stream, with screen sources getting the
 * foreground-aware kind, and hands each stream's status back to the provider. The result callbacks
 * reach a provider only after createStreams has run; before that they are dropped.
 */
package com.glia

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.core.util.Pair
import org.webrtc.EglBase
import org.webrtc.MediaStream
import org.webrtc.PeerConnectionFactory
import org.webrtc.SurfaceTextureHelper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * @suppress
 */
class VideoStreamFactory internal constructor(
    private val factory: PeerConnectionFactory,
    private val context: Context,
    private val textureHelper: SurfaceTextureHelper,
    private val eglContext: EglBase.Context,
    private val isForegroundObservable: Observable<Boolean>,
    private val logger: MediaLogger
) {
    /**
     * Replaced on every createStreams call, so later results go only to the latest provider.
     */
    private var mediaProvider: CallViewController? = null

    fun createStreams(
        videoSource: VideoCaptureSource,
        signalingChannel: ConnectionChannel
    ): Observable<OutgoingMedraStream> =
        videoSource
            .createProvider(factory, context, textureHelper, logger)
            .let { provider ->
                mediaProvider = provider
                // Each emitted pair yields a new stream, with the pair's Completable passed on as
                // that stream's cancel signal.
                provider.getStateHolder()
                    .map { buildStream(videoSource, it, provider, signalingChannel, isForegroundObservable) }
                    .doOnNext { provider.setStatusSource(it.statusStream) }
            }

    /**
     * Any source other than Screen gets a plain OutgoingMedraStream without foreground handling.
     */
    @VisibleForTesting
    internal fun buildStream(
        videoSource: VideoCaptureSource,
        media: Pair<MediaStream, Completable>,
        provider: CallViewController,
        signalingChannel: ConnectionChannel,
        isForegroundObservable: Observable<Boolean>
    ): OutgoingMedraStream = when (videoSource) {
        is VideoCaptureSource.Screen -> ForegroundAwareStream(
            videoSource.mode,
            media.first,
            media.second,
            provider,
            eglContext,
            signalingChannel,
            isForegroundObservable,
            logger
        )
        else -> OutgoingMedraStream(
            media.first,
            media.second,
            provider,
            eglContext,
            signalingChannel,
            logger
        )
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mediaProvider?.onActivityResult(requestCode, resultCode, data)
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        mediaProvider?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Wraps the given stream with the factory's EGL context into audio stream state, independent
     * of any provider.
     */
    fun wrapStream(stream: MediaStream): AudioStreamState {
        return AudioStreamState(stream, eglContext)
    }
}
