/*
 * Bundles a sanitized JSON object with the attributes dropped from it.
 */
package com.dynatrace.agent.events.enrichment.sanitation

import org.json.JSONObject

internal class SanitationContext(val sanitizedJson: JSONObject, val droppedAttributes: List<JsonAttribute>)
