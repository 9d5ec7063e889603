/*
 * Defines a Masonry engine action that declares ModalPayload as its payload type. All of its
 * behaviour comes from the masonryAction lambda passed to the constructor. That lambda receives
 * the parsed payload (heading, body, button label and an optional button action) together with the
 * engine's state controller.
 */
package life.league.aboutme.presentation.masonry.action

import life.league.masonry.ux.engine.action.MasonryEngineAction
import life.league.masonry.ux.engine.action.MasonryEngineActionPayload
import life.league.masonry.ux.engine.state.MasonryEngineStateController
import kotlin.reflect.KClass

class AboutMeOpenModalAction(
    override val masonryAction: (ModalPayload, MasonryEngineStateController) -> Unit
) : MasonryEngineAction<AboutMeOpenModalAction.ModalPayload>() {

    override val payloadType: KClass<ModalPayload> = ModalPayload::class

    data class ModalPayload(
        val heading: String,
        val body: String,
        val buttonLabel: String,
        val buttonAction: String? = null,
    ) : MasonryEngineActionPayload
}
