/*
 * Maps a vertical layout response into one engine node. It copies the header, body and spacing
 * into stack data and turns every child item of every section into its own engine node. It then
 * resolves four named actions from the node's action map and hands all of this, with the theme, to
 * the REST node constructor, which reads id, type and async loading from the same response.
 */
package life.league.home.engine.driver.mapper.component

import life.league.home.contract.data.MasonryStackData
import life.league.home.engine.driver.mapper.MasonryNodeMapperParams
import life.league.home.engine.driver.mapper.toMasonryEngineNodeAction
import life.league.home.engine.driver.mapper.toMasonryEngineNode
import life.league.home.engine.node.MasonryRESTNode
import life.league.home.engine.node.actions.MasonryVerticalLayoutActions
import life.league.home.engine.node.properties.MasonryVerticalLayoutRendererProperties
import life.league.home.engine.node.properties.parent.MasonryParentNodeInfo
import life.league.home.v2data.model.node.MasonryDataResponse
import life.league.home.v2data.model.node.toMasonryThemeConfiguration
import life.league.home.v2data.model.node.component.verticallayout.MasonryVerticalLayoutPropertiesResponse
import life.league.masonry.ux.engine.node.MasonryEngineNode

internal fun MasonryVerticalLayoutPropertiesResponse.toMasonryEngineNode(
  response: MasonryDataResponse,
  params: MasonryNodeMapperParams,
): MasonryEngineNode {
  // A null semantic-list flag from the response becomes false.
  val renderData = MasonryStackData(
    header = heading,
    headerButtonText = headerButtonLabel,
    body = body,
    spacing = spacing,
    isSemanticList = isSemanticList ?: false,
  )

  // A missing action map becomes empty, so each lookup below yields null instead of failing.
  val actions = response
    .node
    .nodeAction
    .orEmpty()

  // Sections are flattened into one list before indexing, so indexInParent counts across sections:
  // with sections of 2 and 3 items, the first item of the second section gets index 2. Children
  // take their interaction flag from the embedded setting.
  val layout = MasonryVerticalLayoutRendererProperties(
    data = renderData,
    items = response.sections.flatMap { it.items }.mapIndexed { index, child ->
      child.toMasonryEngineNode(
        configKey = params.configKey,
        asyncTracker = params.asyncTracker,
        interactionEnabled = params.embedded,
        asyncHandler = params.asyncHandler,
        parentNodeInfo = MasonryParentNodeInfo(
          parentId = response.id,
          indexInParent = index,
        ),
      )
    },
    embedded = params.embedded,
  )

  val layoutActions = MasonryVerticalLayoutActions(
    onHeaderButtonClick = actions["onHeaderButtonClick"].toMasonryEngineNodeAction(),
    onBottomButtonClick = actions["onBottomButtonClick"].toMasonryEngineNodeAction(),
    onHtmlLinkClick = actions["onHtmlLinkClick"].toMasonryEngineNodeAction(),
    onLoad = actions["onLoad"].toMasonryEngineNodeAction(),
  )

  return MasonryRESTNode(
    response,
    params,
    layout,
    layoutActions,
    response.node.themeConfiguration?.toMasonryThemeConfiguration(),
  )
}
