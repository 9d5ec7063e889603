/*
 * Unhides the listed nodes, in list order, by calling setIsHidden(nodeId, false, isAnimated) on
 * the state controller for each id. The constructor's isAnimated flag, true by default, applies to
 * every node.
 */
package life.league.masonry.ux.engine.action.defaults

import kotlin.reflect.KClass
import life.league.masonry.ux.engine.action.MasonryEngineAction
import life.league.masonry.ux.engine.action.MasonryEngineActionPayload
import life.league.masonry.ux.engine.state.MasonryEngineStateController

class MasonryShowAction(isAnimated: Boolean = true) :
    MasonryEngineAction<MasonryShowAction.Payload>() {
    override val masonryAction: (Payload, MasonryEngineStateController) -> Unit = { payload, stateController ->
        payload.nodeIds.forEach { nodeId ->
            stateController.setIsHidden(nodeId, false, isAnimated)
        }
    }

    override val payloadType: KClass<Payload>
        get() = Payload::class

    data class Payload(val nodeIds: List<String>) : MasonryEngineActionPayload
}
