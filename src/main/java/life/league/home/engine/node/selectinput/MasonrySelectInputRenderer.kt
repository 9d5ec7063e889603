/*
 * Renders a select-input node as a form field. It casts the node's properties and actions, then
 * loads the node's stored state from the state controller, or sets it up on first render. It
 * registers the field with the forms controller and observes that field's value and status. These,
 * plus a focus requester, go to MasonrySelectInputFormField. A selection writes the new value to
 * the forms controller and then fires the node's onChange action. A failed cast, a null configKey,
 * missing state or missing form field properties all return early, so nothing is drawn.
 */
package life.league.home.engine.node.selectinput

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.home.engine.node.renderer.shared.rememberFormFieldFocusRequester
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.extensions.createActionHandler
import life.league.home.utils.getFormFieldProperties
import life.league.home.v2domain.model.shared.toGenesisStatusMessageStyle
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

internal class MasonrySelectInputRenderer : MasonryEngineRenderer {
  @Composable
  override fun Render(
    node: MasonryEngineNode,
    controller: MasonryEngineController,
    modifier: Modifier,
  ) {
    val stateController = controller.stateController

    val nodeProperties = node.properties as? MasonrySelectInputRendererProperties
    val nodeActions = node.actions as? MasonrySelectInputActions
    val configKey = node.configKey

    // Yields null when either cast fails or configKey is null, and the trailing elvis then returns
    // without rendering.
    val (state, inputActions) = (
      if (nodeProperties != null && nodeActions != null && configKey != null) {
        MasonryExtractInfo(nodeProperties, nodeActions, configKey)
      } else {
        null
      }
      )
      ?.let {
        // State already stored under node.id takes precedence, and the node's own properties are
        // only the initial value. A null state also ends rendering.
        stateController.getStateOrInitialize(
          nodeId = node.id,
          initialState = it.properties
        )?.let { newProps ->
          MasonryExtractInfo(
            properties = newProps,
            actions = it.actions,
            configKey = it.configKey
          )
        }
      } ?: return

    // TAG is passed only for logging. A null result means the node carries no form field
    // properties, so the field is not drawn.
    val formFieldProperties = state.value.getFormFieldProperties(
      loggingTag = TAG
    ) ?: return

    // Collecting with the lifecycle recomposes this renderer whenever the field's value or status
    // message changes.
    val formField = controller.stateController.formsController()
      .initializeAndObserveFormState(
        node = node,
        formFieldProperties = formFieldProperties,
        value = state.value.formFieldValue
      )
      .collectAsStateWithLifecycle()

    val formId = formFieldProperties.formId
    val formFieldId = formFieldProperties.formFieldId

    val requester = rememberFormFieldFocusRequester(
      formId,
      formFieldId,
      controller,
      formField.value
    )

    val statusMessageStyle = formField.value.statusMessage?.toGenesisStatusMessageStyle()
    // If the stored value is of another type or absent, no option is shown as selected.
    val selectedValue = (formField.value.value as? MasonrySelectInputValue)?.value

    // Remembered on these keys so the callback keeps its identity across recompositions. The value
    // is stored first, and then the onChange handler runs.
    val onValueChange: (String) -> Unit = remember(controller, formFieldProperties, inputActions, node) {
      { value: String ->
        controller.stateController.formsController().setFormFieldValue(
          formFieldProperties.formId,
          formFieldProperties.formFieldId,
          MasonrySelectInputValue(value)
        )
        // When no handler can be built, the result is null, and a selection only updates the form
        // value.
        controller.actionController.createActionHandler(
          action = inputActions.onChange,
          node = node
        )
          ?.invoke()
      }
    }

    MasonrySelectInputFormField(
      properties = state.value,
      formFieldProperties = formFieldProperties,
      statusMessageStyle = statusMessageStyle,
      value = selectedValue,
      focusRequester = requester,
      onValueChange = onValueChange,
      modifier = modifier.setTestTagIdIfProvided(node.locatorId)
    )
  }

  private companion object {
    const val TAG = "MasonrySelectInputRenderer"
  }
}
