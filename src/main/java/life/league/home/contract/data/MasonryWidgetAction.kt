/*
 * Describes one widget action: its name, type, link URL and parameters, all defaulting to empty.
 */
package life.league.home.contract.data

data class MasonryWidgetAction(
    val action: String = "",
    val type: String = "",
    val linkUrl: String = "",
    val params: List<ActionParams> = emptyList()
)
