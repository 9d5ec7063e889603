/*
 * Holds the drawable resource IDs for the live chat error screen icon and user avatar.
 */
package life.league.livechat.configuration

import androidx.annotation.DrawableRes

import life.league.livechat.R

data class LiveChatDrawables(
    @DrawableRes val errorScreenIcon: Int = R.drawable.ic_action_error,
    @DrawableRes val userAvatar: Int = R.drawable.ic_user_avatar
)
