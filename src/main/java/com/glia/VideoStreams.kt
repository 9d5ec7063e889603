/*
 * Holds an optional local outgoing stream and an optional remote stream, accepting nullable or
 * Optional values.
 */
package com.glia

import java.util.Optional
import kotlin.jvm.optionals.getOrNull

class VideoStreams @JvmOverloads constructor(
    val localVideo: OutgoingMedraStream? = null,
    val remoteVideo: AudioStreamState? = null
) {

    constructor(
        localVideo: Optional<OutgoingMedraStream>,
        remoteVideo: Optional<AudioStreamState>
    ) : this(localVideo.getOrNull(), remoteVideo.getOrNull())

    /**
     * A null stream gives an empty list and a present one gives a one-element list.
     */
    fun getLocalVideoList() = localVideo?.let { listOf(it) } ?: emptyList()

    fun getRemoteVideoList() = remoteVideo?.let { listOf(it) } ?: emptyList()
}
