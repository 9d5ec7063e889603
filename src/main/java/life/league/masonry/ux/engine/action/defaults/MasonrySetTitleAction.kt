/*
 * Passes a title payload to a callback supplied at construction. It overrides onInvoke rather than
 * supplying masonryAction, and it ignores both controllers.
 */
package life.league.masonry.ux.engine.action.defaults

import kotlin.reflect.KClass
import life.league.masonry.ux.engine.action.MasonryEngineAction
import life.league.masonry.ux.engine.action.MasonryEngineActionPayload
import life.league.masonry.ux.engine.action.controller.MasonryEngineActionController
import life.league.masonry.ux.engine.state.MasonryEngineStateController

class MasonrySetTitleAction(
    val action: (Payload) -> Unit
) : MasonryEngineAction<MasonrySetTitleAction.Payload>() {
    override val payloadType: KClass<Payload>
        get() = Payload::class

    override fun onInvoke(
        payload: Payload,
        stateController: MasonryEngineStateController,
        actionController: MasonryEngineActionController
    ) {
        action.invoke(payload)
    }

    data class Payload(
        val title: String
    ) : MasonryEngineActionPayload
}
