/*
 * Holds what the challenge landing details view shows: nullable plain and rich-text prize, details
 * and rules, a help center link, an achievement image and display flags.
 */
package life.league.zendedex.challenges.challenge.landing.details

data class ChallengeLandingDetailsUiModel(
    val prize: String?,
    val prizeRichText: String?,
    val details: String?,
    val detailsRichText: String?,
    val rules: String?,
    val rulesRichText: String?,
    val showJoinOrCreateTeamBanner: Boolean,
    val showTodayFocus: Boolean,
    val helpCenterLink: String,
    val showFaq: Boolean,
    val achievementImage: String?,
    val addTopPadding: Boolean,
)
