/*
 * Builds an engine node for one step of a linear flow. The step's items from every section become
 * child engine nodes placed beside its heading and heading level. Only onLoad is read from the
 * action map, and the result is wrapped in a MasonryRESTNode with the response, params and theme.
 */
package life.league.home.engine.driver.mapper.component

import life.league.home.engine.driver.mapper.MasonryNodeMapperParams
import life.league.home.engine.driver.mapper.toMasonryEngineNode
import life.league.home.engine.driver.mapper.toMasonryEngineNodeAction
import life.league.home.engine.node.MasonryRESTNode
import life.league.home.engine.node.linearflowstep.MasonryLinearFlowStepActions
import life.league.home.engine.node.linearflowstep.MasonryLinearFlowStepRendererProperties
import life.league.home.v2data.model.node.MasonryDataResponse
import life.league.home.v2data.model.node.toMasonryThemeConfiguration
import life.league.home.v2data.model.node.component.flowstep.MasonryLinearFlowStepPropertiesResponse
import life.league.masonry.ux.engine.node.MasonryEngineNode

fun MasonryLinearFlowStepPropertiesResponse.toMasonryEngineNode(
    response: MasonryDataResponse,
    params: MasonryNodeMapperParams
): MasonryEngineNode {

    val properties = MasonryLinearFlowStepRendererProperties(
        heading = heading,
        headingLevel = headingLevel,
        items = response.sections.flatMap {
            it.items
        }.map {
            it.toMasonryEngineNode(
                configKey = params.configKey,
                interactionEnabled = params.embedded,
                asyncTracker = params.asyncTracker,
                asyncHandler = params.asyncHandler
            )
        })

    // A null action map yields a null onLoad lookup instead of an error.
    val actions = with(response.node.nodeAction ?: mapOf()) {
        MasonryLinearFlowStepActions(
            onLoad = this["onLoad"].toMasonryEngineNodeAction()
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
