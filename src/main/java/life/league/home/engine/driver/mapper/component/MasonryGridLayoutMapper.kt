/*
 * Builds an engine node for a grid layout response. Every item from all sections is mapped, in
 * order, to a child engine node, and the grid's display fields are copied over. Its node actions
 * are looked up by name, and all of it is wrapped in a MasonryRESTNode together with the response
 * and the mapper params.
 */
package life.league.home.engine.driver.mapper.component

import life.league.home.engine.driver.mapper.MasonryNodeMapperParams
import life.league.home.engine.driver.mapper.toMasonryEngineNode
import life.league.home.engine.driver.mapper.toMasonryEngineNodeAction
import life.league.home.engine.node.MasonryRESTNode
import life.league.home.engine.node.actions.MasonryGridLayoutActions
import life.league.home.engine.node.properties.MasonryGridLayoutRendererProperties
import life.league.home.v2data.model.node.MasonryDataResponse
import life.league.home.v2data.model.node.toMasonryThemeConfiguration
import life.league.home.v2data.model.node.component.gridlayout.MasonryGridLayoutPropertiesResponse
import life.league.masonry.ux.engine.node.MasonryEngineNode

fun MasonryGridLayoutPropertiesResponse.toMasonryEngineNode(
    response: MasonryDataResponse,
    params: MasonryNodeMapperParams
): MasonryEngineNode {

    val properties = MasonryGridLayoutRendererProperties(
        items = response.sections.flatMap {
            it.items
        }.map {
            it.toMasonryEngineNode(
                configKey = params.configKey,
                interactionEnabled = params.embedded,
                asyncTracker = params.asyncTracker,
                asyncHandler = params.asyncHandler
            )
        },
        heading = heading,
        body = body,
        columns = columns,
        spacing = spacing,
        isSemanticList = isSemanticList,
        headerButtonLabel = headerButtonLabel,
    )

    // A missing action map becomes an empty one, so both lookups return null instead of throwing.
    val actions = with(response.node.nodeAction ?: mapOf()) {
        MasonryGridLayoutActions(
            onLoad = this["onLoad"].toMasonryEngineNodeAction(),
            onHeaderButtonClick = this["onHeaderButtonClick"].toMasonryEngineNodeAction()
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
