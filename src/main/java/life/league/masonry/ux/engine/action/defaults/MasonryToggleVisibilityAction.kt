/*
 * Flips the hidden state of each listed node by reading its current visibility from the state
 * controller and writing back the opposite value.
 */
package life.league.masonry.ux.engine.action.defaults

import kotlin.reflect.KClass
import life.league.masonry.ux.engine.action.MasonryEngineAction
import life.league.masonry.ux.engine.action.MasonryEngineActionPayload
import life.league.masonry.ux.engine.state.MasonryEngineStateController

public class MasonryToggleVisibilityAction : MasonryEngineAction<MasonryToggleVisibilityAction.Payload>() {
	override val payloadType: KClass<MasonryToggleVisibilityAction.Payload> = MasonryToggleVisibilityAction.Payload::class

	override val masonryAction: (MasonryToggleVisibilityAction.Payload, MasonryEngineStateController) -> Unit = ::toggleVisibility

	private companion object {
		fun toggleVisibility(payload: MasonryToggleVisibilityAction.Payload, state: MasonryEngineStateController) {
			// Ids are handled one at a time in list order. An empty list does nothing, and an id
			// listed twice is flipped twice, so it ends where it started. Every write passes true
			// as the third argument.
			payload.nodeIds.forEach { nodeId ->
				state.setIsHidden(nodeId, !state.isHidden(nodeId).isHidden, true)
			}
		}
	}

	public data class Payload(val nodeIds: List<String>) : MasonryEngineActionPayload
}
