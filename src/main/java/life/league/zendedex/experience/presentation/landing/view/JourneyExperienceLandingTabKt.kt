/*
 * Maps each landing tab to the string resource used as its title. The when has no else branch, so
 * adding a tab constant will not compile until it is given a title here.
 */
package life.league.zendedex.experience.presentation.landing.view

import androidx.annotation.StringRes
import life.league.zendedex.ZendeDexResources

@StringRes
fun JourneyExperienceLandingTab.getTabTitle(): Int = when (this) {
    JourneyExperienceLandingTab.ACTIVITIES -> ZendeDexResources.string.experience_journey_landing_activities_tab_text
    JourneyExperienceLandingTab.PROGRESS -> ZendeDexResources.string.experience_journey_landing_progress_tab_text
    JourneyExperienceLandingTab.EXPLORE -> ZendeDexResources.string.experience_journey_landing_explore_tab_text
    JourneyExperienceLandingTab.HISTORY -> ZendeDexResources.string.experience_journey_landing_history_tab_text
}
