/*
 * Dismisses one or more engine nodes by running the dismiss use case in a coroutine on the
 * view-scoped scope, using the injected dispatcher. The payload carries the node ids, an optional
 * dismissedUntil string and a forceProcess flag, which default to null and false.
 */
package life.league.home.engine.actions

import kotlin.reflect.KClass

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

import life.league.home.v2domain.usecase.DismissMasonryNodeUsecase
import life.league.masonry.ux.engine.action.MasonryEngineAction
import life.league.masonry.ux.engine.action.MasonryEngineActionPayload
import life.league.masonry.ux.engine.state.MasonryEngineStateController

class MasonryDismissAction(
    internal val dismissMasonryNodeUsecase: DismissMasonryNodeUsecase,
    private val coroutineDispatcher: CoroutineDispatcher
): MasonryEngineAction<MasonryDismissAction.Payload>() {

    data class Payload(
        val nodeIds: List<String>,
        val dismissedUntil: String? = null,
        val forceProcess: Boolean = false
    ): MasonryEngineActionPayload

    override val payloadType: KClass<Payload> = Payload::class

    override val masonryAction: ((Payload, MasonryEngineStateController) -> Unit) =
        { payload, stateController ->
            stateController.viewScopedActionParams.coroutineScope.launch(coroutineDispatcher) {
                dismissMasonryNodeUsecase.invoke(payload.nodeIds, payload.dismissedUntil, payload.forceProcess)
            }

            Unit
        }

}
