/*
 * Wraps a received communication request so its receiver can check whether video is involved and
 * resolve it exactly once, by accepting or declining. Both accept and decline set the shared
 * resolved flag before calling the injected handler, so any second call of either kind throws. The
 * chosen SourceOptions decide which accepted message is built for the request id.
 */
package com.glia

import io.reactivex.rxjava3.core.Observable

internal class IncomingRequest(
    private val request: CommunicationRequestMessage,
    private val onAccept: AcceptHandler,
    private val onDecline: Runnable
) {
    /**
     * Set by the first accept or decline, and checked by both to refuse any later resolution.
     */
    private var resolved = false

    fun accept(options: SourceOptions): Observable<VideoStreams> {
        return if (resolved) {
            throw MedraException(
                "Cannot accept request that is already resolved",
                MedraException.ErrorType.INTERNAL_ERROR
            )
        } else {
            resolved = true
            return onAccept.accept(options)
        }
    }

    fun decline() {
        if (resolved) {
            throw MedraException(
                "Cannot decline request that is already resolved",
                MedraException.ErrorType.INTERNAL_ERROR
            )
        } else {
            resolved = true
            onDecline.run()
        }
    }

    fun hasVideo(): Boolean {
        // True when either side involves video: the offer carries it or the request asks for it.
        return isVideoOffered() || isVideoRequested()
    }

    fun isVideoOffered(): Boolean {
        return request.offer.hasVideo()
    }

    fun isVideoRequested(): Boolean {
        return request.request.isVideoRequested
    }

    fun describeRequest(): String {
        return "{id=" + request.messageId + ", isVideoOffered=" + isVideoOffered() + ", isVideoRequested=" + isVideoRequested() + "}"
    }

    fun interface AcceptHandler {
        fun accept(options: SourceOptions): Observable<VideoStreams>
    }

    sealed interface SourceOptions {
        fun createSource(id: Double): CommunicationAcceptedMessage

        object AudioOnlyOptions : SourceOptions {
            override fun createSource(id: Double): CommunicationAcceptedMessage {
                // Audio-only acceptance sends just the id, with no media options.
                return CommunicationAcceptedMessage(id)
            }
        }

        data class Video(val videoSource: VideoCaptureSource) : SourceOptions {
            override fun createSource(id: Double): CommunicationAcceptedMessage {
                return CommunicationAcceptedMessage(id, CommunicationAcceptedMessage.MediaOptions())
            }
        }
    }
}
