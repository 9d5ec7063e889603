/*
 * Turns a linear flow response into an engine node. The items of all sections become the flow's
 * ordered steps, the optional navigator response is converted along with its progress bar and
 * buttons, and four named node actions are resolved. The properties, actions and theme are then
 * wrapped with the raw response and params in a MasonryRESTNode. The private helpers only copy
 * navigator fields, except for the button width, which is mapped to a fill flag.
 */
package life.league.home.engine.driver.mapper.component

import life.league.home.engine.driver.mapper.MasonryNodeMapperParams
import life.league.home.engine.driver.mapper.toMasonryEngineNode
import life.league.home.engine.driver.mapper.toMasonryEngineNodeAction
import life.league.home.engine.node.MasonryRESTNode
import life.league.home.engine.node.linearflow.MasonryLinearFlowActions
import life.league.home.engine.node.linearflow.MasonryLinearFlowNavigator
import life.league.home.engine.node.linearflow.MasonryLinearFlowNavigatorButton
import life.league.home.engine.node.linearflow.MasonryLinearFlowNavigatorProgressBar
import life.league.home.engine.node.linearflow.MasonryLinearFlowRendererProperties
import life.league.home.v2data.model.node.MasonryDataResponse
import life.league.home.v2data.model.node.toMasonryThemeConfiguration
import life.league.home.v2data.model.node.component.flow.LinearFlowNavigatorButtonResponse
import life.league.home.v2data.model.node.component.flow.LinearFlowNavigatorResponse
import life.league.home.v2data.model.node.component.flow.MasonryLinearFlowPropertiesResponse
import life.league.masonry.ux.engine.node.MasonryEngineNode

fun MasonryLinearFlowPropertiesResponse.toMasonryEngineNode(
    response: MasonryDataResponse,
    params: MasonryNodeMapperParams
): MasonryEngineNode {

    val properties = MasonryLinearFlowRendererProperties(
        heading = heading,
        headingLevel = headingLevel,
        isForm = isForm,
        currentStepIndex = currentStepIndex ?: 0,
        steps = response.sections.flatMap {
            it.items
        }.map {
            it.toMasonryEngineNode(
                configKey = params.configKey,
                interactionEnabled = params.embedded,
                asyncTracker = params.asyncTracker,
                asyncHandler = params.asyncHandler
            )
        },
        navigator = navigator?.toMasonryFlowNavigator(),
    )

    // Without a nodeAction map every lookup below returns null. Keys must match exactly, as in
    // onTrailingButtonClick.
    val actions = with(response.node.nodeAction ?: mapOf()) {
        MasonryLinearFlowActions(
            onLoad = this["onLoad"].toMasonryEngineNodeAction(),
            onComplete = this["onComplete"].toMasonryEngineNodeAction(),
            onTrailingButtonClick = this["onTrailingButtonClick"].toMasonryEngineNodeAction(),
            onLeadingButtonClick = this["onLeadingButtonClick"].toMasonryEngineNodeAction()
        )
    }

    return MasonryRESTNode(
        response = response,
        params = params,
        properties = properties,
        actions = actions,
        themeConfiguration = response.node.themeConfiguration?.toMasonryThemeConfiguration()
    )
}

private fun LinearFlowNavigatorResponse.toMasonryFlowNavigator(): MasonryLinearFlowNavigator {
    return MasonryLinearFlowNavigator(
        backgroundColor = backgroundColor,
        position = position,
        progressBar = progressBar?.let {
            MasonryLinearFlowNavigatorProgressBar(
                accessibilityLabel = it.accessibilityLabel,
                height = it.height,
                label = it.label,
                labelPosition = it.labelPosition,
                leadingValue = it.leadingValue,
                stopIndicator = it.stopIndicator,
                valuePosition = it.valuePosition,
                trailingValue = it.trailingValue,
                width = it.width,

                )
        },
        leadingButton = leadingButton?.toMasonryNavigatorButton(),
        trailingButton = trailingButton?.toMasonryNavigatorButton(),
        lastStepTrailingButton = lastStepTrailingButton?.toMasonryNavigatorButton(),
        size = size,
        label = label
    )
}

private fun LinearFlowNavigatorButtonResponse.toMasonryNavigatorButton(): MasonryLinearFlowNavigatorButton {
    return MasonryLinearFlowNavigatorButton(
        icon = icon,
        label = label,
        hideLabel = hideLabel,
        priority = priority,
        size = size,
        quiet = quiet,
        destructive = destructive,
        indicator = indicator,
        textAlign = textAlign,
        fillWidth = width.toBoolean(),
        disabled = disabled
    )
}

/**
 * Because it is private, this mapping of width text to a flag applies only to calls within this
 * file.
 */
private fun String.toBoolean(): Boolean {
    return when (this) {
        "fillContainer" -> true
        else -> false
    }
}
