/*
 * Holds a link value, an optional label and a browser-opening flag.
 */
package life.league.livechat.contract

data class Link(
    val value: String,
    val label: String? = null,
    val openInBrowser: Boolean = false,
)
