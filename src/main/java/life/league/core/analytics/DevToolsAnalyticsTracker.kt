/*
 * Turns each tracked event into a map holding the event name, the parameters and the caller's file
 * and line, and publishes it on trackedEvents. setUserId ignores its input.
 */
package life.league.core.analytics

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import life.league.analytics.common.AnalyticsEventData
import life.league.core.util.getFunctionCallerLocation

class DevToolsAnalyticsTracker : AnalyticsTracker {

    /**
     * With no replay, an event emitted while nobody collects is lost. If slow collectors fill the
     * 100 extra slots, tryEmit returns false and the event is dropped.
     */
    private val _trackedEvents = MutableSharedFlow<Map<String, Any?>>(extraBufferCapacity = 100)
    val trackedEvents: Flow<Map<String, Any?>>
        get() = _trackedEvents

    override fun setUserId(userId: String) = Unit

    override fun track(event: AnalyticsEventData) {
        emitTrackedEvents(event.eventName, event.parameters)
    }

    override fun trackAnalyticsEvent(eventName: String, parameters: Map<String, Any>?) {
        emitTrackedEvents(eventName, parameters)
    }

    private fun emitTrackedEvents(eventName: String, parameters: Map<String, Any?>?) {
        // If the caller location comes back null, the file falls back to "Unknown" and the line to
        // -1.
        val callerLocation = getFunctionCallerLocation(Thread.currentThread().stackTrace.toList())
        _trackedEvents.tryEmit(mapOf(
            "eventName" to eventName,
            "parameters" to parameters,
            "metadata" to mapOf(
                "file" to (callerLocation?.first ?: "Unknown"),
                "line" to (callerLocation?.second ?: -1),
            ),
        ))
    }

}
