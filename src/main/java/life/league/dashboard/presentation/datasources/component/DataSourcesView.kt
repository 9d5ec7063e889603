/*
 * Renders a screen that lists the data sources for one health data type. DataSourcesScreen puts a
 * top app bar above content chosen by the observable state: a spacer and a centered progress bar
 * while loading, an error view whose button calls loadDataSources on failure, DataSourcesView once
 * loaded, and nothing while uninitialized. DataSourcesView shows the data type as a heading, two
 * description texts, and then one row per source with its name and icon.
 */
package life.league.dashboard.presentation.datasources.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.dashboard.Dashboard
import life.league.dashboard.R as DashboardResources
import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.presentation.aboutdatatype.component.MetricsDetailEmptyAndErrorStateView
import life.league.dashboard.presentation.insights.model.HealthSourceUiModel
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.commons.compose.component.row.ActionRow
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.TwoAndHalfVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The screen never calls loadDataSources on its own; here it is called only from the error view's
 * button. A null drawables argument is allowed and is replaced with the component's drawables when
 * the error view is built.
 */
@Composable
fun DataSourcesScreen(
    state: State<List<HealthSourceUiModel>>,
    dataType: String,
    loadDataSources: () -> Unit,
    onNavigateUp: () -> Unit,
    drawables: DashboardDrawables? = Dashboard.component.drawables
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title slot is an empty lambda, so the bar shows only navigation, which calls
        // onNavigateUp.
        GenesisTopAppBar(
            title = { },
            navigationOnClick = onNavigateUp,
        )

        // The app bar stays above every branch. For Uninitialized, nothing is drawn beneath the
        // bar.
        when (state) {
            is Loading -> {
                // This full-width box, spacing.four tall, pushes the progress bar down from the
                // app bar.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(GenesisTheme.spacing.four)

                )
                GenesisCenteredIntermittentProgressBar()
            }
            is Failed -> {
                // The test tag lets UI tests find this view. The Dashboard error strings give the
                // title, description and button text.
                MetricsDetailEmptyAndErrorStateView(
                    modifier = Modifier
                        .testTag("data sources error view"),
                    title = stringResource(
                        DashboardResources.string.dashboard_error_title
                    ),
                    description = stringResource(
                        DashboardResources.string.dashboard_error_description
                    ),
                    primaryButtonText = stringResource(
                        DashboardResources.string.dashboard_error_button_text
                    ),
                    onPrimaryButtonClick = loadDataSources,
                    drawables = drawables ?: Dashboard.component.drawables
                )
            }
            is Loaded -> {
                // The Loaded branch smart-casts state, so its data can be read directly.
                DataSourcesView(dataType, state.data)
            }
            is Uninitialized -> Unit
        }
    }
}

/**
 * This view handles no loading or error cases. With an empty list it shows only the heading and
 * the two description texts.
 */
@Composable
fun DataSourcesView(
    dataType: String,
    dataSources: List<HealthSourceUiModel>
) {
    // The column's horizontal padding of spacing.one is the only horizontal inset, because each
    // row below sets its own horizontal padding to none.
    Column(
        modifier = Modifier
            .testTag("Data sources view")
            .fillMaxHeight()
            .padding(horizontal = GenesisTheme.spacing.one),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TwoAndHalfVerticalSpacer()
        // Data Types
        GenesisHeadingText(
            text = dataType,
            style = GenesisHeadingTextStyle.X_LARGE
        )

        // String.format inserts dataType into the first description resource. If the resource has
        // no placeholder, the extra argument is ignored and the text shows unchanged.
        OneVerticalSpacer()
        // Data_source_description1
        GenesisText(
            text = stringResource(
                DashboardResources.string.dashboard_data_sources_description1
            ).format(dataType),
            style = GenesisTextStyle.BASE
        )

        TwoVerticalSpacer()
        // Data_source_description2
        GenesisText(
            text = stringResource(
                DashboardResources.string.dashboard_data_sources_description2
            ),
            style = GenesisTextStyle.BASE
        )

        // Each source becomes an ActionRow named from its displayName string resource. The chevron
        // slot holds the source's icon instead of a chevron. A null contentDescription leaves the
        // icon unannounced by accessibility services.
        TwoVerticalSpacer()
        // Data_source_rows
        dataSources.forEach { dataSource ->
            ActionRow(
                text = stringResource(dataSource.displayName),
                chevronIcon = {
                    Image(
                        painter = painterResource(dataSource.icon),
                        contentDescription = null
                    )
                },
                showChevron = true,
                contentPadding = PaddingValues(
                    horizontal = GenesisTheme.spacing.none,
                    vertical = GenesisTheme.spacing.one
                ),
                style = GenesisTheme.typography.bodyOne
            )
            // A divider follows every row, the last one included.
            HorizontalDivider()
        }
    }
}

/**
 * The preview runs once for each theme that ThemePreviewProvider supplies.
 */
@Preview(name = "Data source view", showSystemUi = true)
@ExcludeFromGeneratedCoverageReport
@Composable
private fun DataSourcesViewPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(
        theme = theme
    ) {
    }
}
