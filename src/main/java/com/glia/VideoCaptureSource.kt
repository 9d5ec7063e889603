/*
 * Describes what a video track captures and builds the matching WebRTC media provider from a
 * shared factory, context, texture helper and logger. Screen and Camera carry a permission
 * payload, which is wrapped in a ScreenCapturePermission at build time. Camera also carries a
 * stream of optional device strings, and Window carries only a frame rate stream. Each
 * createProvider call builds a new provider. equals and hashCode compare sources by their fields,
 * and the streams are compared by identity.
 */
package com.glia

import android.content.Context
import com.glia.medra.internal.webrtc.BaseMediaProvider
import com.glia.medra.internal.webrtc.CameraMediaProvider
import com.glia.medra.internal.webrtc.CameraVideoProvider
import com.glia.medra.internal.webrtc.ScreenMediaProvider
import org.webrtc.PeerConnectionFactory
import org.webrtc.SurfaceTextureHelper
import io.reactivex.rxjava3.core.Observable
import java.util.Optional

sealed interface VideoCaptureSource {
    fun createProvider(factory: PeerConnectionFactory, context: Context, textureHelper: SurfaceTextureHelper, logger: MediaLogger): BaseMediaProvider

    /**
     * mode is not passed to ScreenMediaProvider and only takes part in equals, hashCode and
     * toString. Two Screens that differ only in mode are therefore unequal yet build alike
     * providers.
     */
    class Screen(private val permissionPayload: PermissionPayload,
                 val mode: StreamMode) : VideoCaptureSource {
        override fun createProvider(factory: PeerConnectionFactory,
                                    context: Context,
                                    textureHelper: SurfaceTextureHelper,
                                    logger: MediaLogger): BaseMediaProvider {
            return ScreenMediaProvider(
                factory,
                context,
                textureHelper,
                logger,
                ScreenCapturePermission(permissionPayload)
            )
        }

        /**
         * Value equality on payload and mode, so the result depends on PermissionPayload's own
         * equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Screen) return false
            if (permissionPayload != other.permissionPayload) return false
            if (mode != other.mode) return false

            return true
        }

        override fun hashCode(): Int {
            var result = permissionPayload.hashCode()
            // Uses the same two fields as equals, so equal Screens hash alike: 31 times the
            // payload hash plus the mode hash.
            result = 31 * result + mode.hashCode()
            return result
        }

        override fun toString(): String {
            return "Screen(permissionPayload=$permissionPayload, mode=$mode)"
        }


    }
    class Camera(private val permissionPayload: PermissionPayload,
                 private val deviceObservable: Observable<Optional<String>>) : VideoCaptureSource {
        override fun createProvider(factory: PeerConnectionFactory,
                                    context: Context,
                                    textureHelper: SurfaceTextureHelper,
                                    logger: MediaLogger): BaseMediaProvider {
            // Wraps the payload the same way Screen does and hands the device stream over
            // unchanged.
            return CameraVideoProvider(
                factory,
                context,
                textureHelper,
                logger,
                ScreenCapturePermission(permissionPayload),
                deviceObservable
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Camera) return false
            if (permissionPayload != other.permissionPayload) return false
            // Observable does not override equals, so this is an identity check. Two Cameras built
            // with separately created streams are unequal even when their payloads match.
            if (deviceObservable != other.deviceObservable) return false

            return true
        }

        override fun hashCode(): Int {
            var result = permissionPayload.hashCode()
            result = 31 * result + deviceObservable.hashCode()
            return result
        }

        override fun toString(): String {
            return "Camera(permissionPayload=$permissionPayload, deviceObservable=$deviceObservable)"
        }


    }
    /**
     * Window builds a CameraMediaProvider that is driven by the frame rate stream.
     */
    class Window(private val frameRateObservable: Observable<Int>) : VideoCaptureSource {
        override fun createProvider(factory: PeerConnectionFactory,
                                    context: Context,
                                    textureHelper: SurfaceTextureHelper,
                                    logger: MediaLogger): BaseMediaProvider {
            return CameraMediaProvider(
                factory,
                context,
                textureHelper,
                logger,
                frameRateObservable
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Window) return false
            // Also an identity check: only Windows holding the very same stream instance are
            // equal.
            if (frameRateObservable != other.frameRateObservable) return false
            return true
        }

        override fun hashCode(): Int {
            // Hashes the stream alone, which matches equals.
            return frameRateObservable.hashCode()
        }

        override fun toString(): String {
            return "Window(frameRateObservable=$frameRateObservable)"
        }


    }
}
