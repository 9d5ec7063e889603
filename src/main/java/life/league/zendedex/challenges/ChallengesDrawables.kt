/*
 * Gathers the drawable resource IDs used by the challenge screens into one value object, so a
 * caller can replace any image by passing its own resource. Each property defaults to a drawable
 * bundled in this module's resources, so an empty constructor call gives the full default set.
 * Being a data class, it supports copy with named arguments, which changes a few images and keeps
 * the rest. A deprecated four-argument constructor maps older call sites onto the primary one.
 */
package life.league.zendedex.challenges

import androidx.annotation.DrawableRes
import life.league.zendedex.R

/**
 * Five properties are nullable Ints, so a caller may pass null for the solo and group icons,
 * completion footer and team join or create option images, while every other property needs a real
 * resource. The team-created and team-joined images share one default drawable. In the deprecated
 * constructor, ChallengesDrawables(a, b, c, d) yields leaveChallengeSuccessImage = a,
 * challengeSignUpDeviceConnectionImage = c and signUpSuccessfulImage = d, with every other
 * property left at its default.
 */
data class ChallengesDrawables(
    @DrawableRes val soloChallengeIcon: Int? = R.drawable.health_journey_challenge_solo_challenge_icon,
    @DrawableRes val groupChallengeIcon: Int? = R.drawable.health_journey_challenge_group_challenge_icon,
    @DrawableRes val clpTodaysFocusImage: Int = R.drawable.health_journey_challenge_note,
    @DrawableRes val leaveChallengeSuccessImage: Int = R.drawable.health_journey_il_trash_can,
    @DrawableRes val challengeCompletionFooterImage: Int? = R.drawable.health_journey_challenge_completion_footer_image,
    @DrawableRes val challengeSignUpDeviceConnectionImage: Int = R.drawable.health_journey_ic_connect_device,
    @DrawableRes val defaultUserProfilePicture: Int = R.drawable.health_journey_challenge_team_ic_avatar,
    @DrawableRes val signUpSuccessfulImage: Int = R.drawable.health_journey_challenge_ic_thumbs_up_celebration,
    @DrawableRes val leaderboardPodiumTopUserDecorationImage: Int = R.drawable.health_journey_challenge_leaderboard_podium_crown,
    @DrawableRes val leaderboardAvatarPlaceholderImage: Int = R.drawable.health_journey_challenge_ic_avatar_placeholder,
    @DrawableRes val errorImage: Int = R.drawable.ic_generic_error,
    @DrawableRes val teamSuccessfullyCreatedImage: Int = R.drawable.health_journey_il_high_five,
    @DrawableRes val teamSuccessfullyJoinedImage: Int = R.drawable.health_journey_il_high_five,
    @DrawableRes val leaveTeamSuccessImage: Int = R.drawable.health_journey_challenge_ic_leaving_team_illustration,
    @DrawableRes val shareTeamLinkImage: Int = R.drawable.health_journey_challenge_ic_team_invite_friends,
    @DrawableRes val joinTeamOptionImage: Int? = R.drawable.health_journey_challenge_ic_team_join,
    @DrawableRes val createTeamOptionImage: Int? = R.drawable.health_journey_challenge_ic_team_search,
    @DrawableRes val settingsIcon: Int = R.drawable.health_journey_challenges_settings,
    @DrawableRes val highlightReactIcon: Int = R.drawable.health_journey_challenge_ic_team_like_unselected,
    @DrawableRes val highlightReactedIcon: Int = R.drawable.health_journey_challenge_ic_team_like_selected,
    @DrawableRes val leaderboardTooltipIcon: Int = R.drawable.health_journey_challenge_leaderboard_tooltip_questionmark,
    @DrawableRes val clpWellnessAndRewardsHeaderIcon: Int = R.drawable.health_journey_challenge_ic_check_wellness_and_rewards,
    @DrawableRes val completedActivityIcon: Int = R.drawable.health_journey_challenge_activity_completed,
) {
    // The second argument is accepted for compatibility but ignored.
    @Deprecated(message = "Use broader primary constructor instead")
    constructor(
        @DrawableRes leaveChallengeSuccessImage: Int,
        @DrawableRes unusedImage: Int,
        @DrawableRes challengeSignUpDeviceConnectionImage: Int,
        @DrawableRes signUpSuccessfulImage: Int,
    ) : this(
        leaveChallengeSuccessImage = leaveChallengeSuccessImage,
        challengeSignUpDeviceConnectionImage = challengeSignUpDeviceConnectionImage,
        signUpSuccessfulImage = signUpSuccessfulImage,
    )
}
