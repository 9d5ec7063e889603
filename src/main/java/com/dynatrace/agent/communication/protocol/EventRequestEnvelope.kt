package com.dynatrace.agent.communication.protocol

import kotlin.text.Charsets

internal object EventRequestEnvelope {

    const val headerPrefix = "{\"data_version\":"
    const val eventsPrefix = ",\"data\":{\"events\":["
    internal val envelopeSuffix = "]}}"

    /**
     * Constructs the JSON envelope header for outbound event payloads.
     *
     * @param version The data version written into the header.
     * @return The fully formatted JSON header string.
     */
    internal fun buildEnvelopeHeader(version: Int): String = "$headerPrefix$version$eventsPrefix"

    /**
     * Calculates the byte length of the JSON payload envelope header and suffix.
     *
     * @param version The target data version.
     * @return The total byte size of the UTF-8 representation of the wrappers.
     */
    fun calculateEnvelopeSize(version: Int): Int {
        // All characters are ASCII, so bytes equal characters. For version 1 the header is 36
        // bytes and the suffix 3, so the result is 39.
        return buildEnvelopeHeader(version).toByteArray(Charsets.UTF_8).size +
                envelopeSuffix.toByteArray(Charsets.UTF_8).size
    }
}
