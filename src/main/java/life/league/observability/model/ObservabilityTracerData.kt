/*
 * Pairs a string key with a map of arbitrary values.
 */
package life.league.observability.model

data class ObservabilityTracerData(
    val key: String,
    val value: Map<String, Any>,
)
