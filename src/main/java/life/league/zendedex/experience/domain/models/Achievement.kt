/*
 * Holds an achievement's display text plus an image URL with alternative text.
 */
package life.league.zendedex.experience.domain.models

data class Achievement(
    val title: String,
    val description: String,
    val image: Image
) {
    data class Image(
        val url: String,
        val altText: String
    )
}
