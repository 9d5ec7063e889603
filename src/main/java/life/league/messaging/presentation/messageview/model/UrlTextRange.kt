/*
 * Pairs a string value with start and end positions in text.
 */
package life.league.messaging.presentation.messageview.model

data class UrlTextRange(
    val start: Int,
    val end: Int,
    val value: String
)
