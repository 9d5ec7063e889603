/*
 * Groups drawable resource ids with module defaults that a host can override; healthStations is
 * optional and defaults to null.
 */
package life.league.health.init

import androidx.annotation.DrawableRes
import life.league.health.R

data class AssessmentDrawables(
    @DrawableRes val avatarPlaceholder: Int = R.drawable.ic_health_profile_avatar_placeholder,
    @DrawableRes val editProfile: Int = R.drawable.ic_health_profile_edit_profile_placeholder,
    @DrawableRes val registeredNurse: Int = R.drawable.chat_with_nurse_avatar,
    @DrawableRes val healthStations: Int? = null
)
