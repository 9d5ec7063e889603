/*
 * Exposes a TimeMetrics as start_time and duration enrichment attributes.
 */
package com.dynatrace.agent.events.enrichment

class TimeMetricsSupplier(val metrics: TimeMetrics) : AttributeSupplier {
    override fun supply(): List<EnrichmentAttribute> =
        buildList {
            addAttribute("start_time", metrics.startTime)
            // Sub-millisecond parts are dropped, so 1.9 ms reports 1.
            addAttribute("duration", metrics.duration.inWholeMilliseconds)
        }
}
