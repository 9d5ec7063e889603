/*
 * Groups the drawable resource IDs for rewards icons and images. Only the badge placeholder and
 * the milestone swoop image may be null.
 */
package life.league.rewards.core

import androidx.annotation.DrawableRes

data class InternalRewardsDrawables(
    @DrawableRes val badgePlaceholderIcon: Int?,
    @DrawableRes val eventsCloseButtonIcon: Int,
    @DrawableRes val milestoneTrackerSwoopImage: Int?,
    @DrawableRes val tooltipImage: Int,
    @DrawableRes val pointsLightIcon: Int,
    @DrawableRes val pointsDarkIcon: Int,
    @DrawableRes val tokenLightIcon: Int,
    @DrawableRes val rewardsPointsIcon: Int,
)
