/*
 * Opens the phone dialer for the number carried in the payload, using the context from the
 * view-scoped params. This action overrides onInvoke rather than supplying a masonryAction lambda,
 * and it ignores the action controller it receives.
 */
package life.league.home.engine.actions

import kotlin.reflect.KClass

import life.league.core.extension.openInPhone
import life.league.masonry.ux.engine.action.MasonryEngineAction
import life.league.masonry.ux.engine.action.MasonryEngineActionPayload
import life.league.masonry.ux.engine.action.controller.MasonryEngineActionController
import life.league.masonry.ux.engine.state.MasonryEngineStateController

class MasonryDialPhoneAction : MasonryEngineAction<MasonryDialPhoneAction.Payload>() {

    data class Payload(
        val phoneNumber: String
    ) : MasonryEngineActionPayload

    override val payloadType: KClass<Payload> = Payload::class

    override fun onInvoke(
        payload: Payload,
        stateController: MasonryEngineStateController,
        actionController: MasonryEngineActionController
    ) {
        val viewScoped = stateController.viewScopedActionParams
        // Only an empty string skips the call. A whitespace-only number such as " " is not empty,
        // so it is still passed to openInPhone.
        payload.phoneNumber
            .takeIf { it.isNotEmpty() }
            ?.let { viewScoped.context.openInPhone(it) }
    }
}
