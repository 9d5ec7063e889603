/*
 * Holds a parcelable snapshot of a challenge team with its challenge context and the user's zone.
 * An extension derives whether inviting friends applies. A separate helper takes raw counts, not a
 * Team, and builds the localized members-and-spots label.
 */
package life.league.zendedex.challenges.challenge.usecase.models

import android.content.Context
import android.os.Parcelable

import java.time.ZoneId

import kotlinx.parcelize.Parcelize

import life.league.zendedex.R as ZendeDexResources
import life.league.zendedex.challenges.challenge.repository.models.Challenge

@Parcelize
data class Team(
    val id: String,
    val name: String,
    val members: Int,
    val spotsAvailable: Int,
    val hasJoined: Boolean,
    val avatarUrl: String,
    val challengeName: String,
    val challengeId: String,
    val challengeStatus: Challenge.Status?,
    val userChallengeId: String?,
    val canUserEnroll: Boolean,
    val userZoneId: ZoneId,
) : Parcelable

/**
 * All four checks must pass. A joined, enrollable team in an UPCOMING challenge with 0 spots gives
 * false, and a null status gives false.
 */
val Team.canInviteFriends: Boolean get() {
    return hasJoined
            && canUserEnroll
            && challengeStatus == Challenge.Status.UPCOMING
            && spotsAvailable > 0
}

fun getMembersAndSpotsString(
    context: Context,
    members: Int,
    spotsAvailable: Int,
): String {
    // The count goes in twice: the first picks the plural form and the second fills the format
    // argument.
    val strMembers = context.resources.getQuantityString(
        ZendeDexResources.plurals.challenge_team_x_member,
        members,
        members,
    )

    val strSpots = context.resources.getQuantityString(
        ZendeDexResources.plurals.challenge_team_x_spot_available,
        spotsAvailable,
        spotsAvailable,
    )

    val dot = context.getString(ZendeDexResources.string.challenge_dot_separator)
    // For example, this produces "3 members", then the separator, then "2 spots available", joined
    // by single spaces.
    return "$strMembers $dot $strSpots"
}
