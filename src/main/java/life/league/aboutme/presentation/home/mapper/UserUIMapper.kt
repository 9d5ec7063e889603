/*
 * Turns an AboutMeUser into a UserUIModel, using the caller's function to turn the avatar content
 * id into a URL.
 */
package life.league.aboutme.presentation.home.mapper

import life.league.aboutme.data.model.AboutMeUser
import life.league.aboutme.presentation.home.model.UserUIModel

/**
 * The name parts are joined with one space, so an empty first name "" with "Lee" gives " Lee".
 */
fun AboutMeUser.toUserUI(
    showPoints: Boolean,
    showPointsInfo: Boolean,
    points: Int,
    generateContentUrl: (String) -> String
): UserUIModel =
    UserUIModel(
        avatarUrl = generateContentUrl(avatarContentId),
        name = listOf(firstName, lastName).joinToString(" "),
        points = points,
        showPoints = showPoints,
        showPointsInfo = showPointsInfo
    )
