/*
 * Provides the metrics tab of the care home screen as a CareHomeTab, with a fixed tag, a title
 * from string resources, no badge and no deep link. Its Content composable gets a remembered
 * dashboard store. It hands that store, the analytics tracker, the navigation callback and the
 * remote-parameter supplier to DashboardContentView, which renders the tab.
 */
package life.league.dashboard.presentation.insights.component

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import life.league.core.analytics.AnalyticsTracker
import life.league.dashboard.R
import life.league.dashboard.presentation.state.DashboardStoreKt
import life.league.dashboard.presentation.view.DashboardContentView
import life.league.home.data.models.MasonryRemoteParameters
import life.league.homepage.contract.CareHomeTab
import life.league.homepage.contract.CareHomeTabBadge

class AboutMeHomeDashboardTab(
    private val context: Context,
    private val analyticsTracker: AnalyticsTracker?,
    private val masonryRemoteParameters: () -> MasonryRemoteParameters =
        { MasonryRemoteParameters() }
) : CareHomeTab {
    // Same identifier, "metrics", on every read.
    override val tag: String
        get() = "metrics"

    // Each read builds a new single-value flow, reading the string from the context at that
    // moment.
    override val title: Flow<String>
        get() = flowOf(context.getString(R.string.dashboard_about_me_metrics_tab))

    override val badge: Flow<CareHomeTabBadge?>
        get() = flowOf(null)

    override val deepLink: String? = null

    @Composable
    override fun Content(onNavigate: ((String) -> Unit)?) {
        // The store is remembered, so it survives recomposition of this tab (DashboardStoreKt is
        // the compiled form of rememberDashboardStore(), which takes the composer).
        val dashboardStore = DashboardStoreKt.rememberDashboardStore(currentComposer, 0)
        // onNavigate may be null and is passed through unchanged as the deep-link handler.
        DashboardContentView(
            store = dashboardStore,
            analyticsTracker = analyticsTracker,
            deeplinkHandler = onNavigate,
            masonryRemoteParameters = masonryRemoteParameters
        )
    }
}
