/*
 * Holds a static dropdown's title and placeholder, with value, tooltip and helper texts defaulting
 * to empty.
 */
package life.league.genesis.commons.compose.component.input

data class GenesisStaticDropdownContent(
    val titleText: String,
    val placeholderText: String,
    val value: String = "",
    val questionTooltip: String = "",
    val helperBottomText: String = ""
)
