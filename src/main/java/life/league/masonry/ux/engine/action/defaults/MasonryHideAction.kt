/*
 * Marks each node id in the payload as hidden through the state controller, with one setIsHidden
 * call per id in list order; an empty nodeIds list does nothing.
 */
package life.league.masonry.ux.engine.action.defaults

import kotlin.reflect.KClass
import life.league.masonry.ux.engine.action.MasonryEngineAction
import life.league.masonry.ux.engine.action.MasonryEngineActionPayload
import life.league.masonry.ux.engine.state.MasonryEngineStateController

/**
 * The animate flag is fixed at construction and is used for every hide this instance performs.
 */
class MasonryHideAction(
    animate: Boolean = true
) : MasonryEngineAction<MasonryHideAction.Payload>() {
    override val payloadType: KClass<Payload> = MasonryHideAction.Payload::class
    override val masonryAction =
        { payload: Payload, stateController: MasonryEngineStateController ->
            payload.nodeIds.forEach { specifierId ->
                stateController.setIsHidden(
                    nodeId = specifierId,
                    newValue = true,
                    animate = animate
                )
            }
        }

    data class Payload(val nodeIds: List<String>) : MasonryEngineActionPayload
}
