/*
 * Keeps a list of listeners, each keyed by listener id, action namespace, action type and event
 * type, and calls them back when an action event is emitted. listening wraps a callback and adds
 * it unless an entry with the same four keys is already there. stopListening removes matching
 * entries, and emit picks listeners by namespace and type and runs each one through
 * MasonryEngineEventInfo.emit. All three work on the one events list, which this class does not
 * lock.
 */
package life.league.masonry.ux.engine.event.map

import androidx.compose.runtime.internal.StabilityInferred
import life.league.masonry.ux.engine.action.MasonryEngineActionPayload
import life.league.masonry.ux.engine.event.type.MasonryEngineEventType
import life.league.masonry.ux.engine.logger.MasonryEngineLogger

@StabilityInferred(0)
internal class MasonryEngineEventMap {

    internal class MasonryEngineEventInfo<T : MasonryEngineActionPayload>(
        val listenerId: String,
        val actionNamespace: String,
        val actionType: String,
        val eventType: MasonryEngineEventType,
        val event: (T, MasonryEngineEventType) -> Unit,
    ) {

        /**
         * The cast to T is unchecked because T is erased, so a payload of the wrong type passes
         * here and fails only as a ClassCastException once the callback uses it. That exception is
         * caught, logged and reported as false; exceptions of any other type leave this method.
         */
        fun emit(payload: MasonryEngineActionPayload, eventType: MasonryEngineEventType): Boolean {
            val typedPayload = payload as T
            return if (typedPayload != null) {
                try {
                    event(typedPayload, eventType)
                    true
                } catch (e: ClassCastException) {
                    MasonryEngineLogger.e(
                        "MasonryEngineEventMap",
                        "Failed to emit event for actionType: $actionType, actionNamespace: $actionNamespace, eventType: $eventType with payload of type ${payload::class.java}", e
                    )
                    false
                }
            } else {
                MasonryEngineLogger.e(
                    "MasonryEngineEventMap",
                    "Failed to cast payload of type ${payload::class.java} to expected type for actionType: $actionType, actionNamespace: $actionNamespace, eventType: $eventType."
                )
                false
            }
        }
    }

    private val events: MutableList<MasonryEngineEventInfo<*>> by lazy { arrayListOf() }

    /**
     * Two entries count as the same when listenerId, namespace, action type and event type all
     * match. The callback is not compared, so a second listening call with a new lambda keeps the
     * first one.
     */
    private fun <T : MasonryEngineActionPayload> addEventIfNotExists(info: MasonryEngineEventInfo<T>) {
        if (events.isEmpty()) {
            events.add(info)
            MasonryEngineLogger.logEventListening(info)
            return
        }

        events.forEach { eventInfo ->
            if (
                eventInfo.listenerId == info.listenerId &&
                eventInfo.actionNamespace == info.actionNamespace &&
                eventInfo.actionType == info.actionType &&
                eventInfo.eventType == info.eventType
            ) {
                MasonryEngineLogger.logEventAlreadyExist(info)
                return
            }
        }

        events.add(info)
        MasonryEngineLogger.logEventListening(info)
    }

    fun <T : MasonryEngineActionPayload> listening(
        listenerId: String,
        actionNamespace: String,
        actionType: String,
        eventType: MasonryEngineEventType,
        event: (T, MasonryEngineEventType) -> Unit,
    ) {
        val eventInfo = MasonryEngineEventInfo(listenerId, actionNamespace, actionType, eventType, event)
        addEventIfNotExists(eventInfo)
    }

    fun <T : MasonryEngineActionPayload> stopListening(
        listenerId: String,
        actionNamespace: String,
        actionType: String,
        eventType: MasonryEngineEventType,
    ) {
        // Removes every entry with the four given keys; if none match, the list is unchanged.
        events.removeAll { it.listenerId == listenerId && it.actionNamespace == actionNamespace && it.actionType == actionType && it.eventType == eventType }
    }

    internal fun emit(
        actionNamespace: String,
        actionType: String,
        eventType: MasonryEngineEventType,
        actionPayload: MasonryEngineActionPayload,
    ): Int {
        // A listener registered for ALL matches any eventType, but it still receives the concrete
        // eventType passed in, not ALL.
        val eventsToEmit = events.filter {
            it.actionType == actionType && it.actionNamespace == actionNamespace && (it.eventType == eventType || it.eventType == MasonryEngineEventType.ALL)
        }

        // map runs every matched callback before counting, so the result is the number that
        // returned true. With three matches where one throws ClassCastException, this returns 2;
        // with no matches it returns 0.
        return eventsToEmit.map { it.emit(actionPayload, eventType) }.count { it }
    }
}
