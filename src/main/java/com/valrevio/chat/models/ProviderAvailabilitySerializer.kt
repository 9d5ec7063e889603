/*
 * Writes a ProviderAvailability as a JSON object, always with provider and isAvailable, and with
 * unavailableReason and platformSettings only when they are non-null.
 */
package com.valrevio.chat.models

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import java.io.IOException

class ProviderAvailabilitySerializer : JsonSerializer<ProviderAvailability>() {

    @Throws(IOException::class)
    override fun serialize(value: ProviderAvailability, gen: JsonGenerator, serializers: SerializerProvider) {

        gen.run {
            writeStartObject()
            writeObjectField("provider", value.provider)
            writeBooleanField("isAvailable", value.isAvailable)
            // A null value drops the key entirely, so the output never holds "unavailableReason":
            // null.
            value.unavailableReason?.let { writeStringField("unavailableReason", it) }
            value.platformSettings?.let { writeObjectField("platformSettings", it) }
            writeEndObject()
        }
    }
}
