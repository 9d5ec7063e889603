/*
 * Forwards analytics events from the engine to an AnalyticsTracker, passing each event's name and
 * parameters through. The default behaviour can be replaced by supplying a different masonryAction
 * to the constructor.
 */
package life.league.home.engine.actions

import kotlin.reflect.KClass

import life.league.core.analytics.AnalyticsTracker
import life.league.masonry.ux.engine.action.MasonryEngineAction
import life.league.masonry.ux.engine.node.analytics.MasonryEngineNodeAnalyticsEvent
import life.league.masonry.ux.engine.state.MasonryEngineStateController

class MasonryAnalyticsAction (
    val analyticsTracker: AnalyticsTracker,
    override val masonryAction: ((payload: MasonryEngineNodeAnalyticsEvent, stateController: MasonryEngineStateController) -> Unit) =
        { payload, _ ->
            if (payload.eventName.isNotBlank()) {
                analyticsTracker.trackAnalyticsEvent(payload.eventName, payload.parameters)
            }
        }
) : MasonryEngineAction<MasonryEngineNodeAnalyticsEvent>() {
    // Declares which payload class this action accepts.
    override val payloadType: KClass<MasonryEngineNodeAnalyticsEvent> = MasonryEngineNodeAnalyticsEvent::class
}
