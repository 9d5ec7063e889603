/*
 * Bundles what is needed to finish a sent request later: the outgoing JSON, the expected reply
 * type, the authentication flag, the callback, the nanosecond start time and the tracing handles.
 */
package life.league.networking.models

import life.league.networking.callback.RequestCallback
import life.league.observability.tracer.ObservabilityTracer
import life.league.observability.transactions.TracerTokenMap
import org.json.JSONObject

data class PendingRequest(
    val messageId: String,
    val requestJson: JSONObject,
    val expectedResponseMessageType: String? = null,
    val requiresAuthentication: Boolean,
    val callback: RequestCallback<*>,
    val startTimeNs: Long,
    val observabilityTracer: ObservabilityTracer?,
    val tracerToken: TracerTokenMap
)
