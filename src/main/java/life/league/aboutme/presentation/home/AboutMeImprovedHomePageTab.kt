/*
 * Implements CareHomeTab for the About Me overview: Content renders the Masonry2 home screen,
 * badge and deepLink are always empty, and the title comes from a string resource.
 */
package life.league.aboutme.presentation.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import life.league.aboutme.R
import life.league.aboutme.presentation.home.compose.Masonry2AboutMeHomeScreen
import life.league.core.util.StringProvider
import life.league.homepage.contract.CareHomeTab
import life.league.homepage.contract.CareHomeTabBadge

public class AboutMeImprovedHomePageTab(private val stringProvider: StringProvider) :
    CareHomeTab {

    @Composable
    @Suppress("ktlint:standard:function-naming")
    override fun Content(onNavigate: ((String) -> Unit)?) {
        // Wraps the nullable callback in a non-null lambda that does nothing when onNavigate is
        // null, and remember keyed on onNavigate keeps the same lambda across recompositions until
        // the callback changes.
        val navigate: (String) -> Unit = remember(onNavigate) { { route -> onNavigate?.invoke(route) } }
        Masonry2AboutMeHomeScreen(navigate)
    }

    override val badge: Flow<CareHomeTabBadge?>
        get() {
            return flowOf(null)
        }

    override val deepLink: String?
        get() {
            return null
        }
    override val tag: String = "overview"

    override val title: Flow<String>
        get() = flowOf(stringProvider.getString(R.string.about_me_overview_tab))
}
