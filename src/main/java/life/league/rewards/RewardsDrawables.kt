/*
 * Drawable resource IDs a host can override when calling Rewards.initialize; each field defaults
 * to a rewards resource except the badge placeholder and milestone swoop image, which default to
 * null and may be left unset.
 */
package life.league.rewards

import androidx.annotation.DrawableRes

data class RewardsDrawables(
    @DrawableRes val badgePlaceholderIcon: Int? = null,
    @DrawableRes val tooltipIcon: Int = R.drawable.icon_tooltip,
    @DrawableRes val eventsCloseButtonIcon: Int = R.drawable.rewards_ic_close,
    @DrawableRes val pointsDarkIcon: Int = R.drawable.rewards_ic_league_blue_green,
    @DrawableRes val pointsLightIcon: Int = R.drawable.rewards_ic_league,
    @DrawableRes val tokenLightIcon: Int = R.drawable.rewards_ic_star,
    @DrawableRes val rewardsPointsIcon: Int = R.drawable.reward_ic_reward_points,
    @DrawableRes val milestoneTrackerSwoopImage: Int? = null,
)
