/*
 * Supplies the care home tab for the home page contract: a title read once from string resources
 * and wrapped in a single-value Flow, no deep link, an empty Content composable and a badge Flow
 * that emits only null.
 */
package life.league.carehome.presentation

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import life.league.care_home.R
import life.league.core.util.StringProvider
import life.league.homepage.contract.CareHomeTab
import life.league.homepage.contract.CareHomeTabBadge

class CareHomePageTab(
    private val stringProvider: StringProvider,
): CareHomeTab {
    override val title: Flow<String>
        get() = flowOf(stringProvider.getString(R.string.care_home_tab_title))

    override val deepLink: String?
        get() = null

    @Composable
    override fun Content(onClick: ((String) -> Unit)?) { }

    override val badge: Flow<CareHomeTabBadge?>
        get() = flowOf(null)
}
