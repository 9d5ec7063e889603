/*
 * Boolean checks on a Challenge, read from its maximum team size and its status.
 */
package life.league.zendedex.challenges.challenge

import life.league.zendedex.challenges.challenge.repository.models.Challenge

fun Challenge.isTeamsEnabled(): Boolean {
    // A maximum team size of zero or below means teams are off.
    return maxTeamSize > 0
}

fun Challenge.showEmptyLeaderboard(): Boolean {
    return status == Challenge.Status.UPCOMING
}
