/*
 * Lists the landing tabs and links each one to the path fragment that deep links use to select it.
 */
package life.league.zendedex.experience.presentation.landing.view

enum class JourneyExperienceLandingTab(val deeplinkPath: String) {
    ACTIVITIES("health-journey"),
    PROGRESS("health-progress"),
    HISTORY("health-history"),
    EXPLORE("health-programs");

    companion object {
        fun fromDeeplinkPath(path: String): JourneyExperienceLandingTab? {
            for (tab in JourneyExperienceLandingTab.entries) {
                // Substring match; the first tab in declaration order wins, e.g.
                // "x/health-progress" gives PROGRESS, unmatched paths give null.
                if (path.contains(tab.deeplinkPath)) return tab
            }
            return null
        }
    }
}
