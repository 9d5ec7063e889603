/*
 * Groups three optional strings (prefix text, current text and image), and any of them may be
 * null.
 */
package life.league.zendedex.experience.domain.models

data class Content(
    val prefixText: String?,
    val currentText: String?,
    val image: String?,
)
