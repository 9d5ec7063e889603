/*
 * Sends leaderboard-tab analytics for a challenge: a button click and a screen load on the health
 * campaign detail screen, and a screen load of the view-all participants list. Every method passes
 * the challenge title, id and status with a small parameter map to
 * analyticsTracker.baseParameters. It then hands the result to trackChallengeEvent under "button
 * clicked" or "screen loaded".
 */
package life.league.zendedex.challenges.analytics

import life.league.core.analytics.AnalyticsTracker

class LeaderboardAnalytics(
    private val analyticsTracker: AnalyticsTracker
) {
    /**
     * The caller's buttonName is sent as "detail" and leaderboardType as
     * challenge_leaderboard_type, so any label the caller chooses passes through unchanged.
     */
    fun trackLeaderboardButtonClicked(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String,
        buttonName: String,
        leaderboardType: String,
    ) {
        analyticsTracker.trackChallengeEvent(
            "button clicked",
            analyticsTracker.baseParameters(
                challengeTitle,
                challengeId,
                challengeStatus,
                mapOf(
                    "screen_name" to "health campaign detail",
                    "tab_name" to "leaderboard",
                    "detail" to buttonName,
                    "challenge_leaderboard_type" to leaderboardType
                )
            )
        )
    }

    /**
     * The plain tab load carries no leaderboard type, unlike the other two methods.
     */
    fun trackScreenLoaded(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String,
    ) {
        analyticsTracker.trackChallengeEvent(
            "screen loaded",
            analyticsTracker.baseParameters(
                challengeTitle,
                challengeId,
                challengeStatus,
                mapOf(
                    "tab_name" to "leaderboard",
                    "screen_name" to "health campaign detail"
                )
            )
        )
    }

    /**
     * screen_name changes to "view all participants" while tab_name stays "leaderboard", so this
     * load is told apart from the tab load by screen name.
     */
    fun trackLeaderboardViewAllScreenLoaded(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String,
        leaderboardType: String,
    ) {
        analyticsTracker.trackChallengeEvent(
            "screen loaded",
            analyticsTracker.baseParameters(
                challengeTitle,
                challengeId,
                challengeStatus,
                mapOf(
                    "screen_name" to "view all participants",
                    "tab_name" to "leaderboard",
                    "challenge_leaderboard_type" to leaderboardType
                )
            )
        )
    }
}
