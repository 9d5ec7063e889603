/*
 * Event data that holds a name and parameters, which default to an empty map.
 */
package life.league.analytics.common

class AnalyticsEventDataImpl(
    override val eventName: String,
    override val parameters: Map<String, Any?> = mapOf()
) : AnalyticsEventData
