/*
 * Declares an engine action taking a Payload with no data. Its onInvoke body is empty, so invoking
 * it changes no state.
 */
package life.league.home.engine.actions

import kotlin.reflect.KClass
import life.league.masonry.ux.engine.action.MasonryEngineAction
import life.league.masonry.ux.engine.action.MasonryEngineActionPayload
import life.league.masonry.ux.engine.action.controller.MasonryEngineActionController
import life.league.masonry.ux.engine.state.MasonryEngineStateController

class MasonrySendAnalyticsAction (
) : MasonryEngineAction<MasonrySendAnalyticsAction.Payload>() {

    class Payload : MasonryEngineActionPayload

    /**
     * Payload::class is the only payload type this action reports accepting.
     */
    override val payloadType: KClass<Payload> = Payload::class

    override fun onInvoke(
        payload: Payload,
        stateController: MasonryEngineStateController,
        actionController: MasonryEngineActionController
    ) {

    }
}
