/*
 * Holds what the challenge landing screen displays: identifiers, title, status and type,
 * enrollment flags, the pager tabs to show and how the tab bar behaves, plus the user's time zone.
 */
package life.league.zendedex.challenges.challenge.usecase.models

import java.time.ZoneId

import life.league.zendedex.challenges.challenge.landing.LandingPagerTab
import life.league.zendedex.challenges.challenge.repository.models.Challenge

data class ChallengeDetailsUiModel(
    val userChallengeId: String?,
    val challengeId: String,
    val title: String,
    val status: Challenge.Status,
    val type: Challenge.Type,
    val userIsEnrolled: Boolean,
    val userCanLeaveChallenge: Boolean,
    val showSettingsMenu: Boolean,
    val tabs: List<LandingPagerTab>,
    val showTabBar: Boolean,
    val tabsScrollState: TabsScrollState,
    val userZoneId: ZoneId,
)
