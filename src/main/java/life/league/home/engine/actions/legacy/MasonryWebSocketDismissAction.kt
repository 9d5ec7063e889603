/*
 * Dismisses a legacy websocket widget by starting the dismiss use case in a coroutine on the
 * payload's scope, then running the caller's parent-state callback straight away. The callback
 * does not wait for the use case to finish, and the state controller passed by the engine is never
 * used.
 */
package life.league.home.engine.actions.legacy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import life.league.home.contract.data.MasonryWidgetAction
import life.league.home.main.usecases.DismissWidgetUseCase
import life.league.masonry.ux.engine.action.MasonryEngineAction
import life.league.masonry.ux.engine.action.MasonryEngineActionPayload
import life.league.masonry.ux.engine.state.MasonryEngineStateController
import kotlin.reflect.KClass

/**
 * Dismiss action for legacy websocket widgets, backed by the legacy DismissWidgetUseCase.
 */
internal class MasonryWebSocketDismissAction(
    private val dismissWidgetUseCase: DismissWidgetUseCase,
) : MasonryEngineAction<MasonryWebSocketDismissAction.Payload>() {
    /**
     * Ties this action to its nested Payload class, as the engine action base class requires.
     */
    override val payloadType: KClass<Payload> = Payload::class

    /**
     * The second lambda parameter, the state controller, is ignored; every visible effect of the
     * dismissal comes from the callback in the payload.
     */
    override val masonryAction: (
        payload: Payload,
        stateController: MasonryEngineStateController,
    ) -> Unit = { payload, _ ->
        payload.coroutineScope.launch {
            // This runs in a coroutine on the caller's scope, so cancelling that scope stops the
            // call, and the widget action is passed through unchanged.
            dismissWidgetUseCase.dismissWidgetAction(payload.widgetAction)
        }
        payload.updateParentStateOnDismiss()
    }

    /**
     * The caller provides the widget action, the scope that owns the dismiss coroutine, and the
     * callback that updates the parent state.
     */
    data class Payload(
        val widgetAction: MasonryWidgetAction,
        val coroutineScope: CoroutineScope,
        val updateParentStateOnDismiss: () -> Unit,
    ) : MasonryEngineActionPayload
}
