/*
 * Un-dismisses the nodes named in the payload by running UndismissMasonryNodeUsecase with their
 * ids. The use case runs on a coroutine launched in the state controller's view-scoped scope,
 * using the injected dispatcher.
 */
package life.league.home.engine.actions

import androidx.compose.runtime.internal.StabilityInferred
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import life.league.home.v2domain.usecase.UndismissMasonryNodeUsecase
import life.league.masonry.ux.engine.action.MasonryEngineAction
import life.league.masonry.ux.engine.action.MasonryEngineActionPayload
import life.league.masonry.ux.engine.state.MasonryEngineStateController

@StabilityInferred(parameters = 0)
internal class MasonryUndismissAction(
  private val undismissMasonryNodeUsecase: UndismissMasonryNodeUsecase,
  private val coroutineDispatcher: CoroutineDispatcher,
) : MasonryEngineAction<MasonryUndismissAction.Payload>() {

  data class Payload(
    val nodeIds: List<String>,
  ) : MasonryEngineActionPayload

  override val payloadType: KClass<Payload> = Payload::class

  /**
   * The lambda returns as soon as the coroutine is launched. The job is not kept, so the caller
   * cannot wait on or observe the result, and its lifetime follows the view-scoped coroutine
   * scope.
   */
  override val masonryAction: (Payload, MasonryEngineStateController) -> Unit =
    { payload, stateController ->
      stateController.viewScopedActionParams.coroutineScope.launch(coroutineDispatcher) {
        undismissMasonryNodeUsecase(payload.nodeIds)
      }
    }
}
