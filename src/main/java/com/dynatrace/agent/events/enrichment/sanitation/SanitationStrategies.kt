/*
 * Builds sanitized copies of a JSONObject for two namespaces: each entry point passes five
 * strategies to sanitizedDeepCopy, trims fields under its own prefix, then flags the copy when any
 * attribute was dropped. The two differ only in namespace and prefix.
 */
package com.dynatrace.agent.events.enrichment.sanitation

import com.dynatrace.agent.events.enrichment.sanitizedDeepCopy
import org.json.JSONObject

internal fun JSONObject.sanitizeRumEvent(): SanitationContext = this.sanitizedDeepCopy(
    removeAllAttributes(fieldsAllowedInGenerationApi, eventPropertiesNamespace),
    removeAttributeWithExceedingKeySize,
    removeAttributesWithInvalidKeys,
    removeNestedJsonObjectAndArrays,
    trimTooLongStringValues()
)
    .trimFields("event_properties.")
    .let { context ->
        if (context.droppedAttributes.isNotEmpty()) {
            // Written to the sanitized copy, not the receiver; the key is absent rather than false
            // when nothing was dropped.
            context.sanitizedJson.put("dt.support.api.has_dropped_custom_properties", true)
        }

        context
    }

internal fun JSONObject.sanitizeSessionProperties(): SanitationContext =
    this.sanitizedDeepCopy(
        removeAllAttributes(fieldsAllowedInGenerationApi, sessionPropertiesNamespace),
        removeAttributeWithExceedingKeySize,
        removeAttributesWithInvalidKeys,
        removeNestedJsonObjectAndArrays,
        trimTooLongStringValues()
    )
        .trimFields("session_properties.")
        .let { context ->
            if (context.droppedAttributes.isNotEmpty()) {
                // Uses the same flag key as event sanitation, so both outputs mark drops
                // identically.
                context.sanitizedJson.put("dt.support.api.has_dropped_custom_properties", true)
            }

            context
        }
