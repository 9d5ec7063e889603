/*
 * Holds the drawable resource IDs the experience contract uses for its icons, one field per icon
 * slot, each defaulting to a resource from ZendeDexResources. Every field has a default, so the
 * class can be built with no arguments. Single icons can be replaced through named arguments or
 * copy(), and the other fields keep their defaults.
 */
package life.league.zendedex.experience.contract.model

import androidx.annotation.DrawableRes
import life.league.zendedex.ZendeDexResources

data class ExperienceDrawables(
    @DrawableRes val zendeDexPointsIcon: Int = ZendeDexResources.drawable.ic_league_logo_with_ring,
    @DrawableRes val zendeDexCardChallengeIcon: Int = ZendeDexResources.drawable.health_journey_challenge_solo_challenge_icon,
    @DrawableRes val zendeDexCardRewardProgramIcon: Int = ZendeDexResources.drawable.health_journey_experience_ic_reward_program,
    @DrawableRes val zendeDexCardHealthProgramIcon: Int? = ZendeDexResources.drawable.health_journey_experience_heart_filled,
    @DrawableRes val zendeDexCardRequiredIcon: Int = ZendeDexResources.drawable.health_journey_rewardsprogram_required,
    @DrawableRes val zendeDexCardExpiresIcon: Int = ZendeDexResources.drawable.health_journey_rewardsprogram_clock,
    @DrawableRes val zendeDexCardCompleteByIcon: Int = ZendeDexResources.drawable.health_journey_rewardsprogram_clock,
    @DrawableRes val zendeDexCardRedeemablePointsIcon: Int = ZendeDexResources.drawable.ic_league_logo_with_ring,
    @DrawableRes val zendeDexCardProgressPointsIcon: Int = ZendeDexResources.drawable.health_journey_rewardsprogram_points,
    @DrawableRes val zendeDexHistoryTabEmptyHistoryIcon: Int? = ZendeDexResources.drawable.health_journey_experience_history_ic_empty_card,
    @DrawableRes val zendeDexAchievementsIcon: Int = ZendeDexResources.drawable.health_journey_experience_history_ic_empty_card,
    @DrawableRes val zendeDexAchievementsRubikErrorIcon: Int = ZendeDexResources.drawable.ic_error_rubiks_unthemed,
    @DrawableRes val zendeDexHealthDashboardIcon: Int = ZendeDexResources.drawable.health_journey_experience_ic_health_dashboard,
    @DrawableRes val zendeDexChallengeCompletePlaceholderIcon: Int = ZendeDexResources.drawable.health_journey_experience_activity_completed,
    @DrawableRes val zendeDexChallengePointsPlaceholderIcon: Int = ZendeDexResources.drawable.health_journey_experience_ic_points_star_16dp,
    @DrawableRes val zendeDexSoloChallengePlaceholderBadgeIcon: Int? = ZendeDexResources.drawable.health_journey_challenge_solo_challenge_icon,
    @DrawableRes val zendeDexRewardProgramPlaceholderBadgeIcon: Int = ZendeDexResources.drawable.health_journey_experience_ic_reward_program,
    @DrawableRes val zendeDexHealthProgramPlaceholderBadgeIcon: Int? = ZendeDexResources.drawable.health_journey_experience_heart_filled,
    @DrawableRes val zendeDexHealthActivityPointsIcon: Int = ZendeDexResources.drawable.health_journey_experience_ic_star_ball,
)
