/*
 * Adapts a caller-supplied callback into an engine action whose payload holds one url string;
 * masonryAction drops the state controller it is handed, so running the action changes no engine
 * state and only forwards the payload to the callback.
 */
package life.league.masonry.ux.engine.action.defaults

import kotlin.reflect.KClass
import life.league.masonry.ux.engine.action.MasonryEngineAction
import life.league.masonry.ux.engine.action.MasonryEngineActionPayload
import life.league.masonry.ux.engine.state.MasonryEngineStateController

/**
 * The default masonry deeplink action
 */
class MasonryDeeplinkAction(
    val action: (payload: Payload) -> Unit
) : MasonryEngineAction<MasonryDeeplinkAction.Payload>() {

    override val masonryAction =
        { payload: Payload, _: MasonryEngineStateController -> action(payload) }

    override val payloadType: KClass<Payload> = MasonryDeeplinkAction.Payload::class

    data class Payload(
        val url: String
    ) : MasonryEngineActionPayload
}
