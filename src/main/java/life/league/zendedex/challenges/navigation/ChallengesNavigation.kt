/*
 * Builds deep-link Uris for the challenge screens, each prefixed with the internal base URL from
 * the settings.
 */
package life.league.zendedex.challenges.navigation

import android.net.Uri
import life.league.zendedex.settings.ZendeDexSettings

object ChallengesNavigation {
    /**
     * Parsed once, when the object is first used; the two function-typed values below read the
     * base URL again on every call.
     */
    val VIEW_ALL_CHALLENGES: Uri =
        Uri.parse("${ZendeDexSettings.internalBaseUrl}/member/health-programs/all-challenges")

    val CHALLENGE_LANDING: (String) -> Uri = ::buildChallengeLandingUri

    val VIEW_CHALLENGES_ACTIVITY_HISTORY: (String?, String) -> Uri = ::buildActivityHistoryUri

    private fun buildChallengeLandingUri(challengeId: String): Uri =
        Uri.parse("${ZendeDexSettings.internalBaseUrl}/member/health-journey/challenges/$challengeId")

    /**
     * A null challengeId is put into the path as the text null.
     */
    private fun buildActivityHistoryUri(challengeId: String?, type: String): Uri =
        Uri.parse("${ZendeDexSettings.internalBaseUrl}/challenges/$challengeId/activities/$type")
}
