/*
 * Implements CareHomeTab for the About Me metrics view and renders the Masonry2 metrics screen
 * with the remote parameters and headers the caller supplies. Badge and deepLink are always empty,
 * and the title is read from a string resource through the Context.
 */
package life.league.aboutme.presentation.home

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import life.league.aboutme.R
import life.league.aboutme.presentation.home.compose.ImmutableMap
import life.league.aboutme.presentation.home.compose.Masonry2AboutMeMetricsScreen
import life.league.home.data.models.MasonryRemoteParameters
import life.league.homepage.contract.CareHomeTab
import life.league.homepage.contract.CareHomeTabBadge

/**
 * masonryRemoteParameters is a factory, so the screen receives the function rather than one built
 * value, and the default builds a new MasonryRemoteParameters each time it is called.
 */
public class AboutMeMetricsTab(
    private val context: Context,
    private val masonryRemoteParameters: () -> MasonryRemoteParameters = {
        MasonryRemoteParameters()
    },
    private val masonryRemoteHeaders: Map<String, String> = emptyMap(),
) : CareHomeTab {
    @Composable
    override fun Content(onNavigate: ((String) -> Unit)?) {
        val navigate: (String) -> Unit = remember(onNavigate) { { route -> onNavigate?.invoke(route) } }
        Masonry2AboutMeMetricsScreen(
            handleDeepLink = navigate,
            masonryRemoteParameters = masonryRemoteParameters,
            masonryRemoteHeaders = ImmutableMap(masonryRemoteHeaders),
        )
    }

    override val badge: Flow<CareHomeTabBadge?>
        get() = flowOf(null)

    override val deepLink: String?
        get() = null

    override val tag: String = "metrics"

    override val title: Flow<String>
        get() = flowOf(context.getString(R.string.about_me_metrics_tab))
}
