/*
 * Holds a link's visible label together with its target URL.
 */
package life.league.genesis.core.component.typography.paragraph.params

data class GenesisHtmlLink(
    val label: String,
    val url: String
)
