package life.league.analytics.common

/**
 * Both the event name and the parameter map are non-null, though the map may be empty.
 */
interface AnalyticsEventData {
    /**
     * Returns analytics event name.
     */
    val eventName: String

    /**
     * Returns analytics event parameters.
     */
    val parameters: Map<String, Any?>
}
