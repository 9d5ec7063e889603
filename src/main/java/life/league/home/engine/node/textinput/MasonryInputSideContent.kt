/*
 * Pairs a side-content kind with the icon key or text it shows.
 */
package life.league.home.engine.node.textinput

data class MasonryInputSideContent(
    val type: MasonryInputSideContentType,
    val value: String
)
