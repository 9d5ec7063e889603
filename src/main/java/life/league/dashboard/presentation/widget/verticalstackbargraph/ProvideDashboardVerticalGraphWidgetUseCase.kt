/*
 * Renders a dashboard custom widget as an insight card that holds a vertical stacked bar graph. A
 * view model keyed by the widget id loads data for the widget's MasonryCustomWidgetData once and
 * exposes it as a flow, which is collected into Compose state. The card is drawn only once that
 * state is Loaded. The body's max value is turned into axis ticks, and that one result feeds both
 * the bar mapping and the y-axis labels. A CTA click reports analytics when a tracker is present,
 * then passes the widget's cta string to the caller's deeplink handler.
 */
package life.league.dashboard.presentation.widget.verticalstackbargraph

import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import life.league.core.analytics.AnalyticsTracker
import life.league.core.observable.Loaded
import life.league.dashboard.R
import life.league.dashboard.dashboardComponent
import life.league.dashboard.analytics.trackAboutMeInsightsCardCtaClick
import life.league.dashboard.domain.model.CustomVerticalStackBarGraphWidget
import life.league.dashboard.domain.usecase.GetValueAxisTicksUseCase
import life.league.dashboard.presentation.widget.mapper.toVerticalBarGraphUIItems
import life.league.genesis.commons.compose.component.card.InsightCardShell
import life.league.genesis.commons.compose.component.graph.GenesisVerticalStackBarGraph
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.contract.data.CustomWidgetUseCase
import life.league.home.contract.data.MasonryCustomWidgetData

/**
 * analyticsTracker is nullable; when it is null, a CTA click skips tracking but still calls the
 * deeplink handler.
 */
class ProvideDashboardVerticalGraphWidgetUseCase(
    private val getValueAxisTicksUseCase: GetValueAxisTicksUseCase,
    private val customWidgetData: MasonryCustomWidgetData,
    private val analyticsTracker: AnalyticsTracker?
) : CustomWidgetUseCase {
    @Composable
    override fun DisplayCustomWidget(deeplinkHandler: (String) -> Unit) {
        val widgetId = customWidgetData.widgetId
        // Keying by widgetId gives each widget instance its own view model within the same owner,
        // so two graph widgets on one screen keep separate state.
        val widgetViewModel = viewModel<MasonryVerticalStackBarGraphWidgetViewModel>(
            key = widgetId,
            factory = dashboardComponent.presentationModule.viewModelFactory
        )

        // With a Unit key, getData runs once each time this widget enters composition rather than
        // on every recomposition.
        LaunchedEffect(Unit) {
            widgetViewModel.getData(customWidgetData)
        }
        // remember keyed on the view model keeps the same flow reference across recompositions, so
        // collectAsState does not restart collection each time.
        val verticalStackBarGraphWidgetData by remember (widgetViewModel){ widgetViewModel.verticalStackBarGraphWidgetData }.collectAsState()

        // Any state other than Loaded renders nothing at all, with no placeholder or error view.
        if (verticalStackBarGraphWidgetData is Loaded) {
            val verticalStackBarGraphData =
                (verticalStackBarGraphWidgetData as Loaded<CustomVerticalStackBarGraphWidget>).data
            InsightCardShell(
                modifier = Modifier.border(
                    width = 1.dp,
                    color = GenesisTheme.colors.onSurface.borderSubdued,
                    shape = GenesisTheme.shapes.card
                ),
                title = verticalStackBarGraphData.heading,
                description = verticalStackBarGraphData.callout?.description ?: "",
                ctaText = stringResource(R.string.dashboard_about_me_widget_see_more),
                imageUrl = verticalStackBarGraphData.callout?.image ?: "",
                imageContentDescription = verticalStackBarGraphData.callout?.imageContentDescription,
                imagePadding = 0.dp,
                ctaOnClick = {
                    analyticsTracker?.trackAboutMeInsightsCardCtaClick(
                        metricType = (verticalStackBarGraphWidgetData as Loaded<CustomVerticalStackBarGraphWidget>)
                            .data.body?.metric?.value ?: "",
                        insightType = "vertical bar graph"
                    )
                    deeplinkHandler(verticalStackBarGraphData.cta)
                },
                cardContent = {
                    val data = verticalStackBarGraphData.body
                    if (data != null) {
                        // first holds the y-axis labels and second is converted to a Float for the
                        // mapper, so the bars and the labels both come from this single call.
                        val verticalAxisTicksInfo = getValueAxisTicksUseCase(data.maxValue)
                        val verticalStackBarGraphUiItems =
                            data.toVerticalBarGraphUIItems(
                                context = LocalContext.current,
                                barDataTotalPercentage = verticalAxisTicksInfo.second.toFloat()
                            )
                        // When body is null, this block is skipped and the card shows its title,
                        // description and CTA without a graph.
                        GenesisVerticalStackBarGraph(
                            verticalBarsList = verticalStackBarGraphUiItems,
                            yAxisLabels = verticalAxisTicksInfo.first
                        )
                    }
                },
            )
        }
    }
}
