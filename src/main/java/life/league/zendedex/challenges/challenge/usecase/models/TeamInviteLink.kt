/*
 * Builds a team's invite link from the configured base url, the challenge id and the team id.
 */
package life.league.zendedex.challenges.challenge.usecase.models

import life.league.zendedex.challenges.Challenges

val Team.inviteLink: String get() {
    return StringBuilder(Challenges.settings.teamInviteBaseUrl).run {
        // Adds a slash only when the base url lacks one, so the path never starts with two.
        if (!endsWith("/")) {
            append("/")
        }
        append("member/health-journey/challenges/")
        append(challengeId)
        append("/team/")
        append(id)
        toString()
    }
}
