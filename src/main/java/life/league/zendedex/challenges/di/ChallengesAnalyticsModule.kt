/*
 * Builds the analytics helpers for the challenges screens, each wrapped around the one
 * AnalyticsTracker given at construction. Nothing is cached, so every provide call returns a new
 * helper that still reports through that same tracker.
 */
package life.league.zendedex.challenges.di

import life.league.core.analytics.AnalyticsTracker
import life.league.zendedex.challenges.analytics.ChallengeDeviceConnectionAnalytics
import life.league.zendedex.challenges.analytics.ChallengeLandingScreenAnalytics
import life.league.zendedex.challenges.analytics.ChallengeSettingsScreenAnalytics
import life.league.zendedex.challenges.analytics.ChallengeSignUpFlowAnalytics
import life.league.zendedex.challenges.analytics.ChallengeSignUpProfilePhotoAnalytics
import life.league.zendedex.challenges.analytics.ChallengesPrivacySettingsAnalytics
import life.league.zendedex.challenges.analytics.CreateOrJoinTeamAnalytics
import life.league.zendedex.challenges.analytics.HighlightsAnalytics
import life.league.zendedex.challenges.analytics.LeaderboardAnalytics
import life.league.zendedex.challenges.analytics.TeamAnalytics

/**
 * Holds no state except the tracker, so one instance can serve the whole component;
 * ChallengesComponentImpl passes in the tracker from the common services.
 */
class ChallengesAnalyticsModule(
    private val analyticsTracker: AnalyticsTracker
) {

    /**
     * Constructs a fresh helper on each call, so two callers never share a helper instance, only
     * the tracker behind it.
     */
    fun provideCreateOrJoinTeamAnalytics() = CreateOrJoinTeamAnalytics(analyticsTracker)

    fun provideDeviceConnectionAnalytics() = ChallengeDeviceConnectionAnalytics(analyticsTracker)

    fun provideHighlightsAnalytics() = HighlightsAnalytics(analyticsTracker)

    fun provideLandingScreenAnalytics() = ChallengeLandingScreenAnalytics(analyticsTracker)

    fun provideLeaderboardAnalytics() = LeaderboardAnalytics(analyticsTracker)

    fun providePrivacySettingsAnalytics() = ChallengesPrivacySettingsAnalytics(analyticsTracker)

    fun provideSettingsScreenAnalytics() = ChallengeSettingsScreenAnalytics(analyticsTracker)

    fun provideSignUpFlowAnalytics() = ChallengeSignUpFlowAnalytics(analyticsTracker)

    fun provideSignUpProfilePhotoAnalytics() = ChallengeSignUpProfilePhotoAnalytics(analyticsTracker)

    fun provideTeamAnalytics() = TeamAnalytics(analyticsTracker)
}
