/*
 * Maps a core User to AboutMeUser using its preferred first name, last name and avatar image id.
 */
package life.league.aboutme.domain.mapper

import life.league.aboutme.data.model.AboutMeUser
import life.league.core.model.user.User

fun User.aboutMeUserModel() = AboutMeUser(
    firstName = preferredFirstName(),
    lastName = lastName,
    avatarContentId = avatarImageId
)
