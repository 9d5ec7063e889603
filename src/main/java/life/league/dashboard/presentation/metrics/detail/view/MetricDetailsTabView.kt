/*
 * Renders the metric details body, choosing between a tabbed graph layout and a Masonry2 screen by
 * view mode, then appending call-to-action buttons below either one. All state arrives from the
 * caller. User input leaves only through onViewAction, with each action tagged with metricId, and
 * through handleDeeplink for Masonry2. In legacy mode, state.selectedTab indexes tabDetailList to
 * drive the paginator and tab contents. The CTA section reads UI data from whichever mode is
 * active and renders nothing when that data is null.
 */
package life.league.dashboard.presentation.metrics.detail.view

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import app.datetime.backgroundPrimaryColor
import app.datetime.paddingOne

import kotlinx.coroutines.flow.MutableStateFlow

import life.league.dashboard.R
import life.league.dashboard.masonry2.metricdetails.MetricDetailsMasonry2Headers
import life.league.dashboard.masonry2.metricdetails.MetricDetailsMasonry2Screen
import life.league.dashboard.presentation.aboutdatatype.component.GraphPaginatorRowView
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailViewAction
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailViewState
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailsMasonry2Data
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailsViewMode
import life.league.genesis.commons.compose.component.pages.GenesisTabView
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Stateless entry point. Callers must keep state.selectedTab within tabDetailList, because the
 * legacy branch indexes the list directly and throws on an empty list or an out-of-range index.
 */
@Composable
fun MetricDetailsTabView(
    state: MetricDetailViewState,
    viewMode: MetricDetailsViewMode,
    metricId: String,
    onViewAction: (MetricDetailViewAction) -> Unit,
    handleDeeplink: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.background(GenesisTheme.backgroundPrimaryColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the Legacy and Masonry2 modes are handled; handleDeeplink is used only by the
        // Masonry2 branch.
        when (viewMode) {
            is MetricDetailsViewMode.Legacy -> {
                // Tab taps are reported as a PageChange carrying the index and metricId. The
                // highlighted tab is seeded from state.selectedTab on each composition, so it
                // follows the caller's state.
                GenesisTabView(
                    modifier = Modifier
                        .testTag("tab view"),
                    tabTestTags = state.tabDetailList.map {
                        // Test tags and titles are both mapped from tabDetailList in the same
                        // order, so tag i belongs to tab i.
                        it.tabTestTag
                    },
                    content = { _ ->
                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Next is enabled only while pagePosition is negative. For example, -1
                            // enables it and 0 disables it, so the user can page back into history
                            // but not past the current page.
                            GraphPaginatorRowView(
                                modifier = Modifier.fillMaxWidth(),
                                onPreviousClick = {
                                    onViewAction(MetricDetailViewAction.PreviousClicked(metricId))
                                },
                                onNextClick = {
                                    onViewAction(MetricDetailViewAction.NextClicked(metricId))
                                },
                                nextEnabled = state.tabDetailList[state.selectedTab].pagePosition < 0,
                                title = state.tabDetailList[state.selectedTab].pageTitle,
                            )

                            // The loading flag switches between the indicator and the graph with
                            // an animated fade rather than an abrupt swap.
                            Crossfade(
                                targetState = state.isLoadingGraphData,
                                label = "Metric Details Graph View",
                            ) { loading ->
                                if (loading) {
                                    MetricDetailsTabLoadingIndicator()
                                } else {
                                    // Graph data comes from the legacy mode's metricUIData, not
                                    // from the tab entry.
                                    MetricDetailsGraphView(viewMode.metricUIData.metricGraphInfo)
                                }
                            }
                        }
                    },
                    tabs = state.tabDetailList.map {
                        // Tab titles are string resource ids resolved at composition time.
                        stringResource(id = it.tabTitle)
                    },
                    selectedTabIndex = MutableStateFlow(state.selectedTab),
                    onTabSelected = { index ->
                        onViewAction(
                            MetricDetailViewAction.PageChange(
                                index,
                                metricId,
                            )
                        )
                    },
                )

                // The latest-reading card and its spacer appear only when a latest reading exists.
                viewMode.metricUIData.latestReading?.let {
                    OneVerticalSpacer()
                    MetricTodayView(
                        metricLatestReading = it,
                    )
                }
            }
            is MetricDetailsViewMode.Masonry2 -> {
                // Masonry2 replaces the whole tab, paginator and graph layout with a single
                // delegated screen.
                MetricDetailsMasonry2View(
                    masonry2Data = viewMode.masonry2Data,
                    handleDeeplink = handleDeeplink,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }

        // The CTA section sits inside the same column, after the content of either mode.
        MetricCTAView(state, metricId, viewMode, onViewAction)
    }
}

/**
 * Adapts MetricDetailsMasonry2Data to the screen's parameters, wrapping additionalHeaders in
 * MetricDetailsMasonry2Headers.
 */
@Composable
private fun MetricDetailsMasonry2View(
    masonry2Data: MetricDetailsMasonry2Data,
    handleDeeplink: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    MetricDetailsMasonry2Screen(
        metricType = masonry2Data.metricType,
        timeZone = masonry2Data.timeZone,
        metricDetailsMasonry2Headers = MetricDetailsMasonry2Headers(masonry2Data.additionalHeaders),
        handleDeeplink = handleDeeplink,
        modifier = modifier
    )
}

/**
 * Builds up to two buttons: a primary add-data button that sends AddDataClicked with the input
 * config, and a secondary view-all button that sends ViewAllDataClicked.
 */
@Composable
private fun MetricCTAView(
    state: MetricDetailViewState,
    metricId: String,
    viewMode: MetricDetailsViewMode,
    onViewAction: (MetricDetailViewAction) -> Unit,
) {
    // Each mode stores its UI data in a different place. A null result returns before anything,
    // including spacers, is emitted.
    val metricUIData = when (viewMode) {
        is MetricDetailsViewMode.Legacy -> viewMode.metricUIData
        is MetricDetailsViewMode.Masonry2 -> viewMode.masonry2Data.metricUIData
    } ?: return

    Column(
        modifier = GenesisTheme.paddingOne(Modifier.fillMaxWidth()),
    ) {
        // In Masonry2 mode adding data is only offered once the metric has data
        val showAddData = when (viewMode) {
            is MetricDetailsViewMode.Legacy -> state.isSelfReportedEnabled
            is MetricDetailsViewMode.Masonry2 -> state.isSelfReportedEnabled && metricUIData.hasMetricData
        }
        val hasMetricData = metricUIData.hasMetricData

        // A leading spacer separates the content from the buttons whenever either button condition
        // holds.
        if (showAddData || hasMetricData) {
            OneVerticalSpacer()
        }

        if (showAddData) {
            // Add-data also needs a CTA text resource; without one, no primary button is drawn
            // even when showAddData is true. Example: with self-reporting enabled and no data,
            // legacy mode shows add-data only, while Masonry2 shows no buttons.
            metricUIData.addDataCtaText?.let { addDataCtaText ->
                GenesisButton(
                    text = stringResource(addDataCtaText),
                    style = GenesisButtonStyle.PRIMARY,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                        .testTag("metric details add data button"),
                    onClick = {
                        onViewAction(
                            MetricDetailViewAction.AddDataClicked(
                                metricId,
                                metricUIData.addInputConfig,
                            )
                        )
                    },
                )
                // The trailing spacer appears only after the add-data button, keeping a gap before
                // the view-all button.
                OneVerticalSpacer()
            }
        }

        if (hasMetricData) {
            // The label formats the metric's displayName into the primary CTA string resource.
            GenesisButton(
                text = stringResource(
                    R.string.dashboard_about_data_primary_cta,
                    metricUIData.displayName
                ),
                style = GenesisButtonStyle.SECONDARY,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .testTag("metric details view all data button"),
                onClick = {
                    onViewAction(MetricDetailViewAction.ViewAllDataClicked(metricId))
                },
            )
        }
    }
}

/**
 * Placeholder shown while graph data loads; its fixed height reserves vertical space in the tab.
 */
@Composable
internal fun MetricDetailsTabLoadingIndicator(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(516.dp)
            .testTag("metric details tab view content loading"),
        contentAlignment = Alignment.Center
    ) {
        GenesisCenteredIntermittentProgressBar()
    }
}


/**
 * Preview composed once for each theme supplied by ThemePreviewProvider.
 */
@Preview
@Composable
@ExcludeFromGeneratedCoverageReport
fun PreviewMetricDetailsTabView(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
    }
}
