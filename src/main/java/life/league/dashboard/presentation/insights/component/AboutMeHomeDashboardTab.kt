package life.league.dashboard.presentation.insights.component

import android.content.Context
import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import life.league.core.analytics.AnalyticsTracker
import life.league.dashboard.R
import life.league.dashboard.presentation.state.rememberDashboardStore
import life.league.dashboard.presentation.view.DashboardContentView
import life.league.home.data.models.MasonryRemoteParameters
import life.league.homepage.contract.CareHomeTab
import life.league.homepage.contract.CareHomeTabBadge

/**
 * masonryRemoteParameters is passed on as an uncalled lambda, so DashboardContentView decides when
 * to build the parameters.
 */
class AboutMeHomeDashboardTab(
    private val context: Context,
    private val analyticsTracker: AnalyticsTracker?,
    private val masonryRemoteParameters: () -> MasonryRemoteParameters =
        { MasonryRemoteParameters() }
) : CareHomeTab {
    override fun getTag(): String {
        return "metrics"
    }

    // The string is resolved once when this is called, and the flow emits that single value.
    override fun getTitle(): Flow<String?> {
        return flowOf(context.getString(R.string.dashboard_about_me_metrics_tab))
    }

    // This tab never shows a badge and has no deep link.
    override fun getBadge(): Flow<CareHomeTabBadge?> {
        return flowOf(null)
    }

    override fun getDeepLink(): String? = null

    @Composable
    override fun Content(onNavigate: ((String) -> Unit)?) {
        // The store is remembered, so it survives recomposition of this tab.
        val dashboardStore = rememberDashboardStore()
        DashboardContentView(
            dashboardStore = dashboardStore,
            analyticsTracker = analyticsTracker,
            onNavigationCallback = onNavigate,
            masonryRemoteParameters = masonryRemoteParameters
        )
    }
}
