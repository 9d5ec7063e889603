/*
 * Holds an axis title, a section count and the tick labels.
 */
package life.league.genesis.commons.compose.component.graph

open class GraphAxis(open val title: String, open val section: Int, open val labels: Array<String>)
