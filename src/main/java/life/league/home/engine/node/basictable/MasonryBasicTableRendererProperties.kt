/*
 * Holds a basic table node's display data: an optional name, border flag and header color, plus
 * header pairs and rows of cells.
 */
package life.league.home.engine.node.basictable

import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

data class MasonryBasicTableRendererProperties(
    val tableName: String?,
    val hasBorder: Boolean?,
    val headerBackgroundColor: String?,
    val headers: List<Pair<String, String>>,
    val rows: List<List<String>>,
) : MasonryEngineNodeProperties
