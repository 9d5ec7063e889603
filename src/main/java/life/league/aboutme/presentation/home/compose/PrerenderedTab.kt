package life.league.aboutme.presentation.home.compose

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import life.league.homepage.contract.CareHomeTab
import life.league.homepage.contract.CareHomeTabBadge

/**
 * A tab whose content is drawn as given, ignoring links: the tab the home screen's previews build
 * (written from those callers).
 */
internal class PrerenderedTab(
    override val title: Flow<String>,
    private val Content: @Composable () -> Unit,
    override val badge: Flow<CareHomeTabBadge?> = flowOf(null),
    override val deepLink: String? = null,
) : CareHomeTab {

    @Composable
    override fun Content(navigationScope: ((String) -> Unit)?) {
        Content.invoke()
    }
}
