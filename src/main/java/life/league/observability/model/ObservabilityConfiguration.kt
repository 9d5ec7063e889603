/*
 * Holds observability settings deserialized by Moshi; each property has a default that is used
 * when its JSON field is absent.
 */
package life.league.observability.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ObservabilityConfiguration(
    var enabled: Boolean = false,
    var dsn: String = "",
    var maxBreadcrumbs: Int = 0,
    var errorsSampleRate: Double = 0.0,
    var tracesSampleRate: Double = 0.0,
    var customViewTracing: Boolean = false,
)
