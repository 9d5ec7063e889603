/*
 * Holds the Android resource IDs used to style notifications and name their channel: a small icon,
 * an accent color, channel name and description strings, and a channel ID string.
 */
package life.league.sharedcommon.application

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import life.league.sharedcommon.R

/**
 * Both channelName and channelDescription default to app_name, so the two show the same text
 * unless one is overridden; lint uses the annotations to check each ID's resource type.
 */
@Immutable
data class HighmarkCommonNotifications(
    @DrawableRes val notificationSmallIcon: Int = R.drawable.ic_beneficity_notification_small,
    @ColorRes val notificationColor: Int = R.color.shared_notification,
    @StringRes val channelName: Int = R.string.app_name,
    @StringRes val channelDescription: Int = R.string.app_name,
    @StringRes val gcmChannelId: Int = R.string.highmark_gcm_channel_id
)
