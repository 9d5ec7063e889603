/*
 * Deprecated action whose payload carries a state controller and a node id; it clears that node's
 * state and then asks the same controller to refresh it.
 */
package life.league.masonry.ux.engine.action.defaults

import kotlin.reflect.KClass
import life.league.masonry.ux.engine.action.MasonryEngineAction
import life.league.masonry.ux.engine.action.MasonryEngineActionPayload
import life.league.masonry.ux.engine.state.MasonryEngineStateController

@Deprecated("This action is deprecated. Please use MasonryReloadAction instead.")
class MasonryRefreshAction :
    MasonryEngineAction<MasonryRefreshAction.Payload>() {
    override val masonryAction = ::refreshNode

    override val payloadType: KClass<Payload>
        get() = Payload::class

    companion object {
        private fun refreshNode(
            payload: Payload,
            masonryStateController: MasonryEngineStateController
        ) {
            // The clear comes before the refresh request, and only the one node named in the
            // payload is touched.
            payload.stateController.clearState(payload.nodeId)
            payload.stateController.requestRefresh(payload.nodeId)
        }
    }

    data class Payload(
        val stateController: MasonryEngineStateController,
        val nodeId: String
    ) : MasonryEngineActionPayload
}
