/*
 * Holds everything the journey experience landing screen renders: header content, the user, points
 * and explore content as observable states, the tab list and selected tab, and two feature flags.
 * A shared default instance gives the starting value.
 */
package life.league.zendedex.experience.presentation.landing.models

import life.league.core.model.user.User
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.zendedex.experience.presentation.landing.view.JourneyExperienceExploreContent
import life.league.zendedex.experience.presentation.landing.view.JourneyExperienceLandingTab
import life.league.zendedex.experience.presentation.landing.viewmodels.JourneyExperienceLandingViewModel.HeaderContent

/**
 * selectedTab holds a JourneyExperienceLandingTab ordinal, not an index into tabs.
 * isMasonry2ProgressEnabled is the only field with a default, so callers may leave it out.
 */
data class JourneyExperienceLandingUiState (
    val headerContent: HeaderContent,
    val userState: State<User>,
    val selectedTab: Int,
    val tabs: List<JourneyExperienceLandingTab>,
    val pointsState: State<Int>,
    val exploreContentState: State<JourneyExperienceExploreContent>,
    val isMasonry2ActivitiesEnabled: Boolean,
    val activitiesTabContainerId: String,
    val isMasonry2ProgressEnabled: Boolean = false,

    ) {
    companion object {
        /**
         * Starting state before any data arrives. User and points begin as Loading, but explore
         * content begins as Uninitialized. Tabs are empty, yet the Activities tab is already
         * selected by its ordinal, and both flags are off.
         */
        val DEFAULT = JourneyExperienceLandingUiState(
            headerContent = HeaderContent.Nothing,
            userState = Loading(),
            selectedTab = JourneyExperienceLandingTab.ACTIVITIES.ordinal,
            tabs = emptyList(),
            pointsState = Loading(),
            exploreContentState = Uninitialized(),
            isMasonry2ActivitiesEnabled = false,
            activitiesTabContainerId = "",
        )
    }
}
