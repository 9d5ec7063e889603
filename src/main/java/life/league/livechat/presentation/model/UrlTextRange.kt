/*
 * Pairs a string value with start and end integer positions.
 */
package life.league.livechat.presentation.model

data class UrlTextRange(
    val start: Int,
    val end: Int,
    val value: String
)
