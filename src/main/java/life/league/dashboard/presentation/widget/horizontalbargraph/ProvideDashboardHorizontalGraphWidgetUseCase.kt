/*
 * Renders one masonry dashboard widget as an insight card holding a horizontal bar graph. The
 * composable gets a view model keyed by the widget id, asks it to load this widget's data, and
 * observes its state, drawing only when that state is Loaded. The card's call to action records an
 * analytics event when a tracker is present, then passes the widget's cta string to the caller's
 * deeplink handler. The injected tick use case supplies the axis labels and the graph's upper
 * bound.
 */
package life.league.dashboard.presentation.widget.horizontalbargraph

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import life.league.core.analytics.AnalyticsTracker
import life.league.core.observable.Loaded
import life.league.dashboard.R
import life.league.dashboard.analytics.trackAboutMeInsightsCardCtaClick
import life.league.dashboard.dashboardComponent
import life.league.dashboard.domain.model.CustomHorizontalBarGraphWidget
import life.league.dashboard.domain.usecase.GetValueAxisTicksUseCase
import life.league.genesis.commons.compose.component.card.InsightCardShell
import life.league.genesis.commons.compose.component.graph.GenesisHorizontalBarGraph
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.contract.data.CustomWidgetUseCase
import life.league.home.contract.data.MasonryCustomWidgetData
import modifiers.cardModifier

class ProvideDashboardHorizontalGraphWidgetUseCase(
    private val getValueAxisTicksUseCase: GetValueAxisTicksUseCase,
    private val customWidgetData: MasonryCustomWidgetData,
    private val analyticsTracker: AnalyticsTracker?
) : CustomWidgetUseCase {
    @Composable
    override fun DisplayCustomWidget(deeplinkHandler: (String) -> Unit) {
        val widgetId = customWidgetData.widgetId
        val viewModelFactory = dashboardComponent.presentationModule.viewModelFactory

        // Keying by widgetId gives each widget its own view model, so two graph widgets on one
        // screen keep separate state.
        val viewModel = viewModel<MasonryHorizontalBarGraphWidgetViewModel>(
            key = widgetId,
            factory = viewModelFactory
        )

        // With a Unit key the load runs on first composition only, not on every recomposition.
        LaunchedEffect(Unit) {
            viewModel.getData(customWidgetData)
        }

        // remember keeps the same state object across recompositions, so collectAsState does not
        // resubscribe each time.
        val data by remember(viewModel) { viewModel.horizontalBarGraphWidgetData }
            .collectAsState()

        // Any state other than Loaded renders nothing at all.
        if (data is Loaded) {
            val horizontalBarGraphData = (data as Loaded<CustomHorizontalBarGraphWidget>).data
            InsightCardShell(
                horizontalBarGraphData.heading,
                horizontalBarGraphData.callout?.description.orEmpty(),
                stringResource(R.string.dashboard_about_me_widget_see_more),
                horizontalBarGraphData.callout?.image.orEmpty(),
                horizontalBarGraphData.callout?.imageContentDescription,
                cardModifier(GenesisTheme, Modifier),
                0.dp,
                {
                    // The metric value falls back to an empty string when body or metric is null.
                    analyticsTracker?.trackAboutMeInsightsCardCtaClick(
                        (data as Loaded<CustomHorizontalBarGraphWidget>).data.body?.metric?.value ?: "",
                        "horizontal bar graph"
                    )
                    deeplinkHandler(horizontalBarGraphData.cta)
                },
            ) {
                // With a null body the card shell shows without a graph.
                horizontalBarGraphData.body?.let {
                    GenesisHorizontalBarGraph(
                        bars = it.items,
                        xAxisLabels = getValueAxisTicksUseCase(it.maxValue).first,
                        maxValue = getValueAxisTicksUseCase(it.maxValue).second.toFloat(),
                    )
                }
            }
        }
    }
}
