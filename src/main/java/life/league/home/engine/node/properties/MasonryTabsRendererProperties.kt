/*
 * Bundles the tabs, the id of the tab selected at start, a list name, a distribution string and
 * the engine nodes shown as tab content.
 */
package life.league.home.engine.node.properties

import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

/**
 * Nothing here checks that defaultSelectedTabId matches an id in tabList.
 */
data class MasonryTabsRendererProperties(
  val tabList: List<MasonryTabListItem>,
  val defaultSelectedTabId: String,
  val tabListName: String,
  val tabDistribution: String,
  val items: List<MasonryEngineNode>
) : MasonryEngineNodeProperties
