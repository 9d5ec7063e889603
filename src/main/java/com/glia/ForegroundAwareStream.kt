/*
 * Wraps an outgoing media stream so that, in app-bounded mode, it follows the app's foreground
 * state: each true value resumes the stream and each false pauses it. The subscription goes into
 * the parent's disposables so it ends with them, and errors from the foreground source are only
 * logged.
 */
package com.glia

import org.webrtc.EglBase
import org.webrtc.MediaStream
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

internal class ForegroundAwareStream(
    mode: StreamMode,
    nativeStream: MediaStream,
    canceled: Completable,
    provider: CallViewController,
    renderContext: EglBase.Context,
    signalingChannel: ConnectionChannel,
    isForegroundObservable: Observable<Boolean>,
    logger: MediaLogger
) :
    OutgoingMedraStream(nativeStream, canceled, provider, renderContext, signalingChannel, logger) {
    init {
        // Other modes never subscribe, so foreground changes leave the stream untouched.
        if (mode == StreamMode.APP_BOUNDED) {
            isForegroundObservable
                .subscribe(
                    { isForeground ->
                        when {
                            isForeground -> resume()
                            else -> pause()
                        }
                    },
                    {
                        logger.e("Glia:Medra:ScreenStream", it.message)
                    }
                ).let { addDisposable(it) }
        }
    }
}
