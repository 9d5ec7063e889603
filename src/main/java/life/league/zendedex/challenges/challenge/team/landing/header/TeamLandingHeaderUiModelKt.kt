/*
 * Maps a Team onto the header UI model, copying fields and deriving the visibility flags.
 */
@file:JvmName("TeamLandingHeaderUiModelKt")

package life.league.zendedex.challenges.challenge.team.landing.header

import life.league.zendedex.challenges.challenge.repository.models.Challenge
import life.league.zendedex.challenges.challenge.usecase.models.Team
import life.league.zendedex.challenges.challenge.usecase.models.canInviteFriends

/**
 * Spots show only if the user can enroll and the challenge is UPCOMING; a challenge the user can
 * enroll in that is not upcoming hides them.
 */
internal fun Team.toTeamLandingHeaderUiModel() = TeamLandingHeaderUiModel(
    name = name,
    avatarUrl = avatarUrl,
    numOfMembers = members,
    spotsAvailable = spotsAvailable,
    challengeName = challengeName,
    showJoinedTeamPill = hasJoined,
    showInviteFriendsText = canInviteFriends,
    showAvailableSpots = canUserEnroll && challengeStatus == Challenge.Status.UPCOMING,
)
