/*
 * Converts domain achievements into presentation models one by one, keeping the list's order and
 * size.
 */
package life.league.zendedex.experience.presentation.achievements.mapper

import life.league.zendedex.experience.domain.models.Achievement
import life.league.zendedex.experience.presentation.achievements.models.AchievementUiModel

fun List<Achievement>.toAchievementUiModels() = map { it.toAchievementUiModel() }

/**
 * Copies the title, image URL and alt text unchanged, with no reformatting or defaults.
 */
private fun Achievement.toAchievementUiModel(): AchievementUiModel {
    return AchievementUiModel(
        title = this.title,
        image = AchievementUiModel.Image(
            url = this.image.url,
            altText = this.image.altText
        )
    )
}
