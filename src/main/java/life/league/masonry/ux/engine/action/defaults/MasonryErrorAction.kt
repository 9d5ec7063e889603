/*
 * Forwards a failure report about a node, with its id, its type and whether it is the root, to a
 * callback; the state controller is ignored, so running the action changes no engine state.
 */
package life.league.masonry.ux.engine.action.defaults

import kotlin.reflect.KClass
import life.league.masonry.ux.engine.action.MasonryEngineAction
import life.league.masonry.ux.engine.action.MasonryEngineActionPayload
import life.league.masonry.ux.engine.logger.MasonryEngineLogger
import life.league.masonry.ux.engine.state.MasonryEngineStateController

/**
 * The default callback logs the payload's data class text, for example Payload(isRoot=false,
 * nodeId=a, nodeType=b).
 */
class MasonryErrorAction(
    val action: (payload: Payload) -> Unit = {
        MasonryEngineLogger.e(
            "MasonryEngineErrorAction",
            "Failed to load the async function on the widget with $it"
        )
    }
) : MasonryEngineAction<MasonryErrorAction.Payload>() {

    override val masonryAction =
        { payload: Payload, _: MasonryEngineStateController -> action(payload) }

    override val payloadType: KClass<Payload> = MasonryErrorAction.Payload::class

    data class Payload(
        val isRoot: Boolean,
        val nodeId: String,
        val nodeType: String
    ) : MasonryEngineActionPayload
}
