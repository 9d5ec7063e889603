/*
 * Runs engine actions for a linear flow node and moves the flow between steps by rewriting
 * currentStepIndex in that node's state. executeActionWithNavigation combines the two. Flow-step
 * action types receive the direction in their payload and leave the index alone. Any other action
 * runs first and is followed by a one-step move. Both navigation methods edit state inside
 * performActionOnState, cast the state value to MasonryLinearFlowRendererProperties, and return
 * whether the index was changed.
 */
package life.league.home.engine.node.linearflow

import life.league.home.extensions.createActionHandler
import life.league.home.logger.MasonryLogger
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeAction
import life.league.masonry.ux.engine.state.MasonryEngineStateController

public object MasonryLinearFlowMutator {
  /**
   * Returns currentStepIndex + 1 only while it stays below the step count: index 2 of 3 steps
   * gives null, index 1 gives 2, and an empty list gives null.
   */
  private fun getNextStepIndex(properties: MasonryLinearFlowRendererProperties): Int? =
      when {
        properties.steps.isEmpty() -> null
        (properties.currentStepIndex + 1).let { nextIndex ->
          nextIndex < properties.steps.size
        } -> properties.currentStepIndex + 1
        else -> null
      }

  /**
   * Same bounds check in the other direction: index 0 gives null, index 3 gives 2, and an empty
   * list gives null.
   */
  private fun getPreviousStepIndex(properties: MasonryLinearFlowRendererProperties): Int? =
      when {
        properties.steps.isEmpty() -> null
        (properties.currentStepIndex - 1).let { previousIndex ->
          previousIndex >= 0
        } -> properties.currentStepIndex - 1
        else -> null
      }

  // These action types handle step navigation themselves via the payload.
  private fun requiresFlowStepHandling(type: String): Boolean = when (type) {
    "submitFlowStep", "validateFlowStep" -> true
    else -> false
  }

  internal fun executeAction(
    action: MasonryEngineNodeAction?,
    controller: MasonryEngineController,
    node: MasonryEngineNode,
    extraPayload: Map<String, Any> = mapOf(),
  ) {
    // If either the action or the handler from createActionHandler is null, nothing runs.
    if (action != null) {
      controller.actionController.createActionHandler(
          action, node, extraPayload)?.invoke()
    }
  }

  internal fun executeActionWithNavigation(
    action: MasonryEngineNodeAction,
    controller: MasonryEngineController,
    flowNode: MasonryEngineNode,
    navigationDirection: MasonryLinearFlowNavigationDirection,
  ) {
    when {
      // The direction's enum name, such as "NEXT", goes into the payload, and no local index
      // change happens on this path.
      requiresFlowStepHandling(action.type) -> executeAction(
          action = action,
          controller = controller,
          node = flowNode,
          extraPayload = mapOf("navigationDirection" to
              navigationDirection.name))

      else -> {
        executeAction(action, controller, flowNode)
        // The step move follows the action even when no handler was created for it.
        navigateToStep(controller.stateController, navigationDirection, flowNode.id)
      }
    }
  }

  internal fun navigateToStep(
    controller: MasonryEngineStateController,
    direction: MasonryLinearFlowNavigationDirection,
    flowNodeId: String,
  ): Boolean {
    var navigationSuccessful = false
    controller.performActionOnState(flowNodeId) { state ->
      val targetIndex = when (direction) {
        MasonryLinearFlowNavigationDirection.NEXT ->
          getNextStepIndex(state.value as MasonryLinearFlowRendererProperties)
        MasonryLinearFlowNavigationDirection.PREVIOUS ->
          getPreviousStepIndex(state.value as MasonryLinearFlowRendererProperties)
      }
      // At either end of the list the index stays as it is, the failure is logged and the method
      // returns false.
      if (targetIndex != null) {
        state.value = (state.value as MasonryLinearFlowRendererProperties)
            .copy(currentStepIndex = targetIndex)
        navigationSuccessful = true
      } else {
        MasonryLogger.e("MasonryLinearFlowMutator",
            "Navigation failed: targetIndex is null for direction $direction in flowNode $flowNodeId")
      }
    }
    return navigationSuccessful
  }

  internal fun navigateToStepIndex(
    controller: MasonryEngineStateController,
    stepIndex: Int,
    flowNodeId: String,
  ): Boolean {
    var navigationSuccessful = false
    // Unlike navigateToStep, an out-of-range index is dropped without logging; with 3 steps only
    // 0, 1 or 2 is applied.
    controller.performActionOnState(flowNodeId) { state ->
      if (stepIndex in 0..(state.value as MasonryLinearFlowRendererProperties).steps.size -
          1) {
        state.value = (state.value as MasonryLinearFlowRendererProperties).
        copy(currentStepIndex = stepIndex)
        navigationSuccessful = true
      }
    }
    return navigationSuccessful
  }
}
