/*
 * Shows or hides a set of nodes according to the current answer of the radio group or select input
 * node that invoked the action. onInvoke reads that node's form field state through
 * retrieveFormFieldValue and picks the first showNodes entry whose value equals the answer. It
 * then runs the default show action on that entry's nodes and the default hide action on the rest
 * of allNodes.
 */
package life.league.home.engine.actions

import androidx.compose.runtime.internal.StabilityInferred
import kotlin.reflect.KClass
import life.league.home.engine.node.radiogroup.MasonryRadioGroupValue
import life.league.home.engine.node.selectinput.MasonrySelectInputValue
import life.league.home.logger.MasonryLogger
import life.league.masonry.ux.engine.action.MasonryEngineAction
import life.league.masonry.ux.engine.action.MasonryEngineActionPayload
import life.league.masonry.ux.engine.action.controller.MasonryEngineActionController
import life.league.masonry.ux.engine.action.defaults.MasonryHideAction
import life.league.masonry.ux.engine.action.defaults.MasonryShowAction
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.forms.MasonryFormFieldValue
import life.league.masonry.ux.engine.state.MasonryEngineStateController

@StabilityInferred(parameters = 0)
internal class MasonryToggleFormFieldVisibilityAction :
  MasonryEngineAction<MasonryToggleFormFieldVisibilityAction.Payload>() {

  /**
   * allNodes lists every node this toggle controls, and each ShowNodes entry maps one answer to
   * the subset shown for it.
   */
  data class Payload(
      val allNodes: Set<String> = emptySet(),
      val showNodes: List<ShowNodes> = emptyList(),
  ) : MasonryEngineActionPayload {

    @StabilityInferred(parameters = 0)
    data class ShowNodes(
        val value: String = "",
        val nodes: Set<String> = emptySet(),
    )
  }

  override val payloadType: KClass<Payload> = Payload::class

  override fun onInvoke(
      payload: Payload,
      stateController: MasonryEngineStateController,
      actionController: MasonryEngineActionController,
      node: MasonryEngineNode?
  ) {
    val formFieldValue = retrieveFormFieldValue(stateController, node) ?: return
    // Only radio group and select input values are handled, and any other field type ends the
    // action with no change. A null answer becomes an empty list, so no entry matches and every
    // node in allNodes is hidden.
    val currentFieldValue = when (formFieldValue) {
      is MasonryRadioGroupValue -> listOfNotNull(formFieldValue.value)
      is MasonrySelectInputValue -> listOfNotNull(formFieldValue.value)
      else -> null
    } ?: return

    val allNodes = payload.allNodes
    // find takes the first match, so later entries with a duplicate value are ignored. Example:
    // allNodes {a, b, c} and showNodes [yes -> {a, b}]; the answer yes shows a and b and hides c,
    // while the answer no hides all three.
    val nodesToShow =
      payload.showNodes.find { showNode -> currentFieldValue.contains(showNode.value) }?.nodes ?: emptySet()
    val nodesToHide = allNodes - nodesToShow

    // Empty sets skip the call, so neither action runs with an empty id list.
    if (nodesToShow.isNotEmpty()) {
      actionController.invoke(
        "default",
        "show",
        MasonryShowAction.Payload(
          nodeIds = nodesToShow.toList()
        )
      )
    }
    if (nodesToHide.isNotEmpty()) {
      // Hidden fields drop any state they held before being hidden.
      for(id in nodesToHide) {
        stateController.clearState(id)
      }
      actionController.invoke(
        "default",
        "hide",
        MasonryHideAction.Payload(
          nodeIds = nodesToHide.toList()
        )
      )
    }
  }

  private fun retrieveFormFieldValue(
      controller: MasonryEngineStateController,
      node: MasonryEngineNode?
  ): MasonryFormFieldValue? {
    val id = node?.id
    if (id == null) {
      MasonryLogger.e(TAG, "This action requires the node to be passed in.")
      return null
    }
    // A missing field state or a null value is logged and returned as null, which makes onInvoke
    // stop early.
    val maybeState = controller.formsController().findFormFieldStateByNodeId(id)
    return maybeState?.value ?: run {
      MasonryLogger.e(TAG, "This action only works on form field nodes with an initialized state.")
      null
    }
  }

  private companion object {
    const val TAG = "MasonryToggleFormFieldVisibilityAction"
  }
}
