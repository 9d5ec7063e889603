/*
 * Chooses which use case builds a masonry custom widget, based on the type string in the incoming
 * data. The horizontal and vertical graph types each get a new provider built from the shared
 * axis-ticks use case, the widget data and the optional analytics tracker. Any other type falls
 * back to an error widget. Each call creates a fresh use case.
 */
package life.league.dashboard.presentation.widget

import life.league.core.analytics.AnalyticsTracker
import life.league.dashboard.domain.usecase.GetValueAxisTicksUseCase
import life.league.dashboard.presentation.widget.horizontalbargraph.ProvideDashboardHorizontalGraphWidgetUseCase
import life.league.dashboard.presentation.widget.verticalstackbargraph.ProvideDashboardVerticalGraphWidgetUseCase
import life.league.home.contract.contracts.MasonryCustomWidget
import life.league.home.contract.data.MasonryCustomWidgetData
import life.league.home.contract.data.MasonryWidget

class DashboardMasonryWidget(
    private val getValueAxisTicksUseCase: GetValueAxisTicksUseCase,
    private val analyticsTracker: AnalyticsTracker?
) : MasonryCustomWidget {
    /**
     * Type strings are compared exactly, so an unknown or mismatched type yields the error widget
     * rather than throwing.
     */
    override fun getCustomWidget(data: MasonryCustomWidgetData): MasonryWidget.CustomWidget =
        when (data.customWidgetType) {
            CustomMasonryWidgetType.HORIZONTAL_GRAPH_WIDGET.type -> {
                val horizontalBarGraphWidgetUseCase = ProvideDashboardHorizontalGraphWidgetUseCase(
                    getValueAxisTicksUseCase,
                    data,
                    analyticsTracker
                )
                MasonryWidget.CustomWidget(horizontalBarGraphWidgetUseCase)
            }

            CustomMasonryWidgetType.VERTICAL_GRAPH_WIDGET.type -> {
                val verticalStackBarGraphWidgetUseCase = ProvideDashboardVerticalGraphWidgetUseCase(
                    getValueAxisTicksUseCase,
                    data,
                    analyticsTracker
                )
                MasonryWidget.CustomWidget(verticalStackBarGraphWidgetUseCase)
            }

            else -> {
                // Takes no arguments, so the data and tracker go unused for unrecognised types.
                val dashboardErrorWidgetUseCase = ProvideDashboardErrorWidgetUseCase()
                MasonryWidget.CustomWidget(dashboardErrorWidgetUseCase)
            }
        }
}
