/*
 * Builds the landing screen model from a user's challenge by choosing its pager tabs and tab bar
 * behaviour. Enrollment together with the activities flag decides whether the Activities tab
 * appears. A solo challenge with solo tabs enabled drops Highlights and Leaderboard. The final tab
 * count then decides whether the tab bar is shown and whether it scrolls.
 */
package life.league.zendedex.challenges.challenge.usecase.models

import life.league.zendedex.challenges.challenge.landing.LandingPagerTab
import life.league.zendedex.challenges.challenge.repository.models.Challenge
import life.league.zendedex.challenges.challenge.repository.models.UserChallenge
import life.league.zendedex.challenges.challenge.repository.models.isSoloChallenge
import life.league.zendedex.challenges.challenge.repository.models.isUserEnrolled

/**
 * Only the four-tab list (enrolled, activities shown, not overridden as solo) reaches this count,
 * so only that case scrolls.
 */
private const val SCROLL_TAB_BAR_TAB_COUNT_THRESHOLD = 4
/**
 * A single tab hides the tab bar, and two or more tabs show it.
 */
private const val SHOW_TAB_BAR_TAB_COUNT_THRESHOLD = 2

fun UserChallenge.toChallengeLandingUiModel(
    isSoloTabsEnabled: Boolean,
    showActivities: Boolean
): ChallengeDetailsUiModel {
    val userIsEnrolled = isUserEnrolled()
    // Leaving is offered only to an enrolled user, and only while the challenge is upcoming or
    // active. The settings menu reuses this flag.
    val userCanLeaveChallenge =
        challenge.status in listOf(Challenge.Status.UPCOMING, Challenge.Status.ACTIVE) && userIsEnrolled
    val group = listOf(LandingPagerTab.Overview, LandingPagerTab.Activities, LandingPagerTab.Highlights, LandingPagerTab.Leaderboard)
    var tabs = if (userIsEnrolled && showActivities) {
        group
    } else {
        listOf(LandingPagerTab.Overview, LandingPagerTab.Highlights, LandingPagerTab.Leaderboard)
    }

    val tabsFallback: List<LandingPagerTab> =
        if (userIsEnrolled && showActivities)
            listOf(LandingPagerTab.Overview, LandingPagerTab.Activities)
        else
            listOf(LandingPagerTab.Overview)

    // This replaces the list chosen above. For example, an unenrolled user on a solo challenge
    // gets only Overview, so no tab bar is shown.
    tabs = if (isSoloTabsEnabled && challenge.isSoloChallenge()) {
        tabsFallback
    } else {
        tabs
    }
    return ChallengeDetailsUiModel(
        userChallengeId = id,
        challengeId = challenge.id,
        title = challenge.title,
        status = challenge.status,
        type = challenge.type,
        userIsEnrolled = userIsEnrolled,
        userCanLeaveChallenge = userCanLeaveChallenge,
        showSettingsMenu = userCanLeaveChallenge,
        tabs = tabs,
        showTabBar = tabs.count() >= SHOW_TAB_BAR_TAB_COUNT_THRESHOLD,
        tabsScrollState = if (tabs.count() >= SCROLL_TAB_BAR_TAB_COUNT_THRESHOLD) {
            // For example, an enrolled user with activities shown on a non-solo challenge gets
            // four tabs and a scrolling bar, while an unenrolled user gets three tabs and a fixed
            // bar.
            TabsScrollState.Scroll
        } else {
            TabsScrollState.Fixed
        },
        userZoneId = challenge.userZoneId,
    )
}
