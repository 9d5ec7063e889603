package life.league.home.engine.node.checkboxgroup

import androidx.compose.runtime.Composable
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

class MasonryCheckboxGroupRenderer : MasonryEngineRenderer {
    private companion object {
        const val TAG = "MasonryCheckboxGroupRenderer"
    }

    @Composable
    override fun Render(node: MasonryEngineNode, controller: MasonryEngineController, modifier: Modifier) {
        val stateController = controller.stateController
        // Only render when the node carries checkbox group properties, actions and a config key
        val nodeProperties = node.properties as? MasonryCheckboxGroupRendererProperties
        val nodeActions = node.actions as? MasonryCheckboxGroupActions
        val configKey = node.configKey
        val info = if (nodeProperties != null && nodeActions != null && configKey != null) {
            MasonryExtractInfo(nodeProperties, nodeActions, configKey)
        } else {
            null
        }
        // Node properties only seed the state stored under node.id; later renders read the stored
        // state. A null state ends the render with nothing drawn.
        val extracted = info?.let {
            val properties = stateController.getStateOrInitialize(
                node.id,
                initialState = it.properties
            ) ?: return@let null
            MasonryExtractInfo(properties, it.actions, it.configKey)
        } ?: return
        val (propertiesState, actions) = extracted
        // Without form field properties there is no form to bind to, so nothing is drawn.
        val formProperties = propertiesState.value.getFormFieldProperties(TAG) ?: return
        // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED.
        val formState = controller.stateController.formsController().initializeAndObserveFormState(
            node,
            formProperties,
            propertiesState.value.formFieldValue
        )
            .collectAsStateWithLifecycle()
        val focusRequester = rememberFormFieldFocusRequester(
            formProperties.formId,
            formProperties.formFieldId,
            controller,
            formState.value
        )
        val nodeModifier = modifier
            .setTestTagIdIfProvided(node.locatorId)

        MasonryCheckboxGroupFormField(
            formFieldProperties = propertiesState.value,
            formField = formProperties,
            statusMessageStyle = formState.value.statusMessage?.toGenesisStatusMessageStyle(),
            focusRequester = focusRequester,
            formFieldValue = (formState.value.value as? MasonryCheckboxGroupValue) ?: MasonryCheckboxGroupValue(
                emptyList()
            ),
            onValueChange = {
                controller.stateController.formsController().setFormFieldValue(
                    formProperties.formId,
                    formProperties.formFieldId,
                    MasonryCheckboxGroupValue(it)
                )
                controller.actionController.createActionHandler(actions.onChange, node)?.invoke()
            },
            modifier = nodeModifier
        )
    }
}
