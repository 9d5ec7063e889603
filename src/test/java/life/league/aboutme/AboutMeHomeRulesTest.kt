/*
 * Drives AboutMeHomeReducer.reducer by hand from a fresh AboutMeHomeState to check how
 * SelectDefaultTab and SelectTab share the selectedTab and defaultTab fields.
 */
package life.league.aboutme

import life.league.aboutme.presentation.home.AboutMeHomeActions
import life.league.aboutme.presentation.home.AboutMeHomeReducer
import life.league.aboutme.presentation.home.AboutMeHomeState
import org.junit.Assert.assertEquals
import org.junit.Test

/** The about-me home's tab rules: the tab a link asks for is selected until the member picks one. */
class AboutMeHomeRulesTest {

    @Test
    fun theLinksTabIsSelectedAndKeptAsTheDefaultButNeverOverridesTheMembersChoice() {
        val reduce = AboutMeHomeReducer.reducer
        // With no tab picked yet, the default's index 1 becomes the selection and its name is
        // stored.
        val linked = reduce(AboutMeHomeState(), AboutMeHomeActions.SelectDefaultTab("metrics", 1))
        assertEquals(1, linked.selectedTab)
        assertEquals("metrics", linked.defaultTab)

        val picked = reduce(linked, AboutMeHomeActions.SelectTab(2))
        // Once the member has picked tab 2, a new default changes only defaultTab; selectedTab
        // stays 2.
        val relinked = reduce(picked, AboutMeHomeActions.SelectDefaultTab("achievements", 0))
        assertEquals(2, relinked.selectedTab)
        assertEquals("achievements", relinked.defaultTab)
    }
}
