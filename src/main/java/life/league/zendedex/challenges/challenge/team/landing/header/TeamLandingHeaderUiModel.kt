/*
 * Holds the display values and three visibility flags that TeamLandingHeaderScreen renders.
 */
package life.league.zendedex.challenges.challenge.team.landing.header

data class TeamLandingHeaderUiModel(
    val name: String,
    val avatarUrl: String,
    val numOfMembers: Int,
    val spotsAvailable: Int,
    val challengeName: String,
    val showJoinedTeamPill: Boolean,
    val showInviteFriendsText: Boolean,
    val showAvailableSpots: Boolean,
)
