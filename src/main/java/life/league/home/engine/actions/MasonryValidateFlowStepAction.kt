/*
 * Runs client-side validation on the current step of a linear flow and moves the flow only when
 * that validation passes. onInvoke uses the invoking node's id to read the flow's
 * MasonryLinearFlowRendererProperties from state, then looks up the step at currentStepIndex. It
 * validates the form named by Payload.formId with that step's id as the ancestor node, and on
 * success calls MasonryLinearFlowMutator.navigateToStep in the payload's direction.
 */
package life.league.home.engine.actions

import androidx.compose.runtime.internal.StabilityInferred
import kotlin.reflect.KClass
import life.league.core.util.Log
import life.league.home.engine.node.form.MasonryFormValidator
import life.league.home.engine.node.linearflow.MasonryLinearFlowMutator
import life.league.home.engine.node.linearflow.MasonryLinearFlowNavigationDirection
import life.league.home.engine.node.linearflow.MasonryLinearFlowRendererProperties
import life.league.home.logger.MasonryLogger
import life.league.masonry.ux.engine.action.MasonryEngineAction
import life.league.masonry.ux.engine.action.MasonryEngineActionPayload
import life.league.masonry.ux.engine.action.controller.MasonryEngineActionController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.state.MasonryEngineStateController

@StabilityInferred(parameters = 0)
class MasonryValidateFlowStepAction : MasonryEngineAction<MasonryValidateFlowStepAction.Payload>() {

  override val payloadType: KClass<Payload> = Payload::class

  override fun onInvoke(
    payload: Payload,
    stateController: MasonryEngineStateController,
    actionController: MasonryEngineActionController,
    node: MasonryEngineNode?,
  ) {
    val flowNodeId = node?.id
    if (flowNodeId == null) {
      MasonryLogger.e(TAG, "Flow node ID is null. Cannot submit flow step.")
      return
    }

    // The invoking node must be the flow node itself. If its state is not linear flow properties,
    // the action stops without logging.
    val properties = stateController.peekAtState(flowNodeId) as? MasonryLinearFlowRendererProperties
      ?: return

    // getOrNull turns an out-of-range index into a silent return instead of an exception.
    val currentStep =
      properties.steps.getOrNull(properties.currentStepIndex) ?: return

    currentStep.id?.let { currentStepNodeId ->
      Log.i(TAG, "Validating flow step for currentStepNodeId: $currentStepNodeId with formId: ${payload.formId}")

      val isValid = MasonryFormValidator.performClientSideValidation(
        stateController = stateController,
        formId = payload.formId,
        ancestorNodeId = currentStepNodeId
      )

      // A failed validation leaves the flow on the same step, and nothing here logs or reports it.
      if (isValid) {
        MasonryLinearFlowMutator.navigateToStep(
          controller = stateController,
          direction = payload.navigationDirection,
          flowNodeId = flowNodeId
        )
      }
    }
  }

  /**
   * navigationDirection defaults to NEXT, so a payload that gives only formId advances the flow.
   */
  @StabilityInferred(parameters = 1)
  data class Payload(
    val formId: String,
    val navigationDirection: MasonryLinearFlowNavigationDirection = MasonryLinearFlowNavigationDirection.NEXT
  ) : MasonryEngineActionPayload

  private companion object {
    const val TAG = "MasonryValidateFlowStepAction"
  }
}
