/*
 * Holds current text, nullable prefix text and a nullable image that defaults to empty.
 */
package life.league.zendedex.experience.data.models.response

data class ContentResponse(
    val prefixText: String?,
    val currentText: String,
    val image: String? = ""
)
