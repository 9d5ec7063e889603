/*
 * Carries a tabs node's tab items, default-selected tab id, list name and distribution string.
 */
package life.league.home.v2domain.model.properties

data class MasonryTabsProperties(
    val tabList: List<MasonryNodeTabListItem>,
    val defaultSelectedTabId: String,
    val tabListName: String,
    val tabDistribution: String,
) : MasonryNodeProperties
