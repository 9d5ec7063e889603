/*
 * Holds what the screen shows for one achievement: a title and an image.
 */
package life.league.zendedex.experience.presentation.achievements.models

data class AchievementUiModel(
    val title: String,
    val image: Image,
) {
    data class Image(
        val url: String,
        val altText: String,
    )
}
