/*
 * Holds configuration for the challenges feature; every property has a default, so callers set
 * only what differs.
 */
package life.league.zendedex.challenges

import android.net.Uri

data class ChallengesSettings(
    val privacyPolicyUrl: () -> Uri? = { null },
    val teamInviteBaseUrl: String = "",
    val showPrivacyConsent: Boolean = true,
    val leaderboardPaginationPageSize: Int = 10,
    val defaultLeaderboardTab: LeaderboardTab = LeaderboardTab.INDIVIDUAL
) {
    // Wraps the fixed uri in a lambda that returns it, so both constructors fill the same
    // property; the leaderboard fields keep their defaults.
    @Deprecated("Use the other constructor with `privacyPolicyUrl: () -> Uri?`")
    constructor(
        uri: Uri? = null,
        teamInviteBaseUrl: String = "",
        showPrivacyConsent: Boolean = true
    ) : this({ uri }, teamInviteBaseUrl, showPrivacyConsent)
}
