/*
 * Converts achievement responses to domain Achievements one for one, keeping their order and
 * combining each image URL and its alt text into an Achievement.Image.
 */
package life.league.zendedex.experience.data.mapper

import life.league.zendedex.experience.data.models.response.AchievementItemResponse
import life.league.zendedex.experience.domain.models.Achievement

private fun AchievementItemResponse.toAchievement() =
    Achievement(
        title = title,
        description = description,
        image = Achievement.Image(url = image, altText = imageAltText)
    )

fun List<AchievementItemResponse>.toAchievements() = map { it.toAchievement() }
