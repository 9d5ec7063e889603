/*
 * Supplies the About Me overview as a care home page tab. The tab has the fixed tag "overview", a
 * title taken from a string resource, no badge and no deep link. Its content builds an analytics
 * tracker and renders MasonryAboutMeHomeScreen, passing the first callback's string on to the
 * host's navigation scope.
 */
package life.league.aboutme.presentation.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import life.league.aboutme.R
import life.league.aboutme.analytics.MasonryAboutMeHomeAnalyticsTracker
import life.league.aboutme.presentation.home.compose.MasonryAboutMeHomeScreen
import life.league.core.analytics.AnalyticsTracker
import life.league.core.util.StringProvider
import life.league.homepage.contract.CareHomeTab
import life.league.homepage.contract.CareHomeTabBadge

public class AboutMeHomePageTab(
    private val stringProvider: StringProvider,
    private val analyticsTracker: AnalyticsTracker,
) : CareHomeTab {
    override val tag: String
        get() = "overview"

    override val title: Flow<String>
        get() = flowOf(stringProvider.getString(R.string.about_me_overview_tab))

    override val badge: Flow<CareHomeTabBadge?>
        get() = flowOf(null)

    override val deepLink: String?
        get() = null

    @Composable
    override fun Content(navigationScope: ((String) -> Unit)?) {
        // The tracker is not wrapped in remember, so each recomposition of Content creates a new
        // instance.
        val tracker = MasonryAboutMeHomeAnalyticsTracker(
            "about-me-overview",
            analyticsTracker,
            "about me"
        )

        MasonryAboutMeHomeScreen(
            tracker,
            remember(navigationScope) {
                { username: String ->
                    navigationScope?.invoke(username)
                }
            },
            // this tab does nothing with the second callback
            remember { { _: String -> } }
        )
    }
}
