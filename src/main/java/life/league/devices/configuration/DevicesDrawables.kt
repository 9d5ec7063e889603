/*
 * Groups the drawable resource IDs used on the devices screens. Each one defaults to a bundled
 * icon, so callers can replace just some of them through named arguments.
 */
package life.league.devices.configuration

import androidx.annotation.DrawableRes
import life.league.devices.R

data class DevicesDrawables(
    @DrawableRes val consentIcon: Int = R.drawable.wearable_ic_security_league,
    @DrawableRes val connectionSuccessful: Int = R.drawable.wearable_ic_goal_complete_league,
    @DrawableRes val successIcon: Int = R.drawable.wearable_ic_success,
    @DrawableRes val failureIcon: Int = R.drawable.wearable_ic_fail,
    @DrawableRes val loadingError: Int = R.drawable.wearable_ic_cat_unavailable,
    @DrawableRes val applicationIcon: Int = R.drawable.ic_league_app_icon
)
