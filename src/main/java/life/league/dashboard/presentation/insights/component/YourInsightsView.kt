/*
 * Shows a dashboard section of health-data insights, driven by a view model's observable load
 * state. YourInsightsView reloads the insights each time the screen resumes and collects
 * model.allActiveInsights. It then picks a view by state: a sized placeholder with a progress bar
 * while loading, the data view once loaded, an error view with retry on failure, and nothing while
 * uninitialized. YourInsightsDataView renders up to maxInsights cards, each formatted through
 * DatapointUtil, or hands an empty list to YourInsightsEmptyStateView. Clicks travel back up as
 * callbacks, which YourInsightsView routes to the view model's navigation methods along with the
 * NavController.
 */
package life.league.dashboard.presentation.insights.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController

import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.core.util.OnLifecycleEvent
import life.league.core.util.StringProvider
import life.league.dashboard.Dashboard
import life.league.dashboard.R
import life.league.dashboard.dashboardComponent
import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.presentation.insights.model.DataInsightUIModel
import life.league.dashboard.presentation.insights.utils.DatapointUtil
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.compose.component.card.InsightCard
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * A Composable UI element for displaying "Your Insights" section.
 *
 * @param modifier Modifier for this component
 * @param navController Navigation controller to use for navigation
 * @param model The associated view model for the view
 * @param maxInsights The max limit of insights to be displayed.
 */
@Composable
fun YourInsightsView(
    navController: NavController,
    modifier: Modifier = Modifier,
    maxInsights: Int = 6,
    model: YourInsightsViewModel = viewModel(factory = dashboardComponent.presentationModule.viewModelFactory)
) {
    //Reload insights whenever the screen resumes
    OnLifecycleEvent { _, event ->
        when (event) {
            // ON_RESUME also arrives when the screen first becomes visible, so this covers the
            // initial load as well as returning from the about-data, dashboard or devices screens
            // reached through the callbacks below.
            Lifecycle.Event.ON_RESUME -> model.loadAllActiveInsights()
            else -> {}
        }
    }

    // remember keeps the same flow instance across recompositions, so collectAsState does not
    // resubscribe each time. Because state is a delegated property, Kotlin cannot smart-cast it
    // inside the when branches, which is why the Loaded branch casts it explicitly.
    val state by remember { model.allActiveInsights }.collectAsState()
    when (state) {
        is Loading -> {
            // The Box and the progress bar are emitted side by side into the caller's layout
            // rather than nested, so how they stack depends on the parent.
            Box(modifier = modifier
                .fillMaxWidth()
                .height(GenesisTheme.spacing.four))
            // spacer to give space and make placeholder non zero size for Loading state
            GenesisCenteredIntermittentProgressBar()
        }
        is Loaded -> YourInsightsDataView(
            modifier = modifier,
            list = (state as Loaded<List<DataInsightUIModel>>).data,
            maxInsights = maxInsights,
            onInsightClick = { model.navigateToAboutData(navController, it) },
            onViewAllInsightsClick = { model.navigateToDashboard(navController) },
            onConnectDevicesClick = { model.navigateToDevices(navController) }
        )
        is Failed -> YourInsightsErrorView(
            onRetryClick = { model.loadAllActiveInsights() }
        )
        is Uninitialized -> {}
    }
}

/**
 * Shows the loaded insights, or the empty state when there are none.
 *
 * @param modifier Modifier for this component
 * @param list The insights to show; nothing is shown when null
 * @param maxInsights The max limit of insights to be displayed.
 * @param onInsightClick Called with the insight whose card was clicked
 * @param onViewAllInsightsClick Called when the user asks to see all insights
 * @param onConnectDevicesClick Called when the user asks to connect a device
 */
@Composable
fun YourInsightsDataView(
    modifier: Modifier = Modifier,
    list: List<DataInsightUIModel>?,
    maxInsights: Int = 6,
    onInsightClick: (DataInsightUIModel) -> Unit,
    onViewAllInsightsClick: () -> Unit,
    onConnectDevicesClick: () -> Unit
) {
    // The Column is emitted even when list is null, so the caller's modifier and the test tag
    // still apply to an empty container.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .testTag("Your insights view")
    ) {
        // There are three outcomes. A null list leaves the Column empty, an empty list shows the
        // empty state, and a non-empty list shows the header, the cards and the view-all button.
        if (list != null) {
            if (list.isEmpty()) {
                YourInsightsEmptyStateView(onConnectDevicesClick, onViewAllInsightsClick)
            } else {
                Text(
                    text = stringResource(R.string.dashboard_my_metrics_component_title),
                    color = GenesisTheme.colors.onSurface.textPrimary,
                    style = GenesisTheme.typography.overline
                )
                HalfVerticalSpacer()
                Text(
                    text = stringResource(R.string.dashboard_my_metrics_component_description),
                    color = GenesisTheme.colors.onSurface.textPrimary,
                    style = GenesisTheme.typography.bodyOne
                )
                OneVerticalSpacer()
                // take keeps list order and never exceeds the list size. With nine insights and
                // the default of 6, the first six are shown; with three, all three are shown. A
                // maxInsights of 0 shows the header and button with no cards, and a negative value
                // makes take throw IllegalArgumentException.
                list.take(maxInsights).forEach { dataInsight ->
                    InsightCard(
                        DatapointUtil.getRoundedValue(dataInsight.value, dataInsight.devicesDataType),
                        stringResource(dataInsight.dataTypeStringRes),
                        DatapointUtil.formatTimeBasedOnDataPointInterval(dataInsight.lastSyncedAt),
                        DatapointUtil.getDatatypePreferredUnit(
                            StringProvider(LocalContext.current.resources),
                            dataInsight.unit,
                            dataInsight.value,
                            dataInsight.devicesDataType
                        ),
                        painterResource(dataInsight.icon),
                        { TrendingInfoView(dataInsight.trend) },
                        shape = RoundedCornerShape(GenesisTheme.spacing.quarter)
                    ) { onInsightClick(dataInsight) }
                    // The spacer follows every card, including the last, so the gap before the
                    // button is this spacer plus the OneVerticalSpacer after the loop.
                    ThreeQuartersVerticalSpacer()
                }
                OneVerticalSpacer()
                // This is the only way from the populated list to the full set of insights, since
                // cards beyond maxInsights are not rendered.
                GenesisButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("View all insights view"),
                    text = stringResource(R.string.dashboard_my_metrics_component_cta),
                    style = ButtonStyle.Secondary,
                    onClick = { onViewAllInsightsClick() }
                )
            }
        }
    }
}

/**
 * Shown when there are no insights, offering to connect a device or to view all insights.
 *
 * @param onConnectDevicesClick Called when the user asks to connect a device
 * @param onViewAllInsightsClick Called when the user asks to see all insights
 * @param drawables The drawables used for the illustration and the chevron
 */
@Composable
fun YourInsightsEmptyStateView(
    onConnectDevicesClick: () -> Unit,
    onViewAllInsightsClick: () -> Unit,
    drawables: DashboardDrawables = Dashboard.component.drawables
) {
    // Modifier order matters here. The padding is applied before the border, so the border is
    // drawn inset from the outer edges by spacing.one, and the Column's own padding then keeps the
    // content off the border.
    Surface(
        modifier = Modifier
            .padding(GenesisTheme.spacing.one)
            .border(
                GenesisTheme.border.width.thin,
                GenesisTheme.colors.onSurface.borderSubdued,
                RoundedCornerShape(GenesisTheme.spacing.quarter)
            )
    ) {
        Column(
            modifier = Modifier
                .padding(GenesisTheme.spacing.one)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // contentDescription is null, so accessibility services treat the illustration as
            // decorative and skip it.
            Image(painter = painterResource(drawables.insightsEmptyState), contentDescription = null)
            OneVerticalSpacer()
            Text(
                text = stringResource(R.string.dashboard_my_metrics_component_empty_state_title),
                style = GenesisTheme.typography.headingFour
            )
            HalfVerticalSpacer()
            Text(
                text = stringResource(R.string.dashboard_my_metrics_component_empty_state_description),
                textAlign = TextAlign.Center,
                style = GenesisTheme.typography.bodyTwo
            )
            HalfVerticalSpacer()
            // Connecting a device is the more prominent action and uses the Secondary style;
            // viewing all insights below uses the lighter Minimal style.
            GenesisButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.dashboard_my_metrics_component_empty_state_primary_cta),
                style = ButtonStyle.Secondary,
                onClick = { onConnectDevicesClick() }
            )
            HalfVerticalSpacer()
            // This button supplies its own content lambda instead of text, so the label and
            // chevron can sit centered together in a Row.
            GenesisButton(
                modifier = Modifier.fillMaxWidth(),
                style = ButtonStyle.Minimal,
                onClick = { onViewAllInsightsClick() }
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = stringResource(R.string.dashboard_my_metrics_component_empty_state_secondary_cta))
                    HalfVerticalSpacer()
                    // The chevron has no content description, so it is ignored by accessibility
                    // services and the Text alone announces the action.
                    Icon(
                        painter = painterResource(drawables.chevronRight),
                        contentDescription = null,
                        tint = GenesisTheme.colors.secondary.textDefault
                    )
                }
            }
        }
    }
}

/**
 * A Composable preview for the YourInsightsView
 *
 * @param theme the theme of the preview.
 */
@Preview
@Composable
@ExcludeFromGeneratedCoverageReport
private fun YourInsightsViewPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) =
    GenesisTheme(theme) {
        // Only a NavController is passed, so the preview uses the default maxInsights and gets its
        // view model from the default factory argument.
        YourInsightsView(rememberNavController())
    }
