/*
 * Shows a list of the user's data insights grouped by time interval, with loading, error and empty
 * handling. The first AllInsightsView overload gets a view model and turns insight taps into
 * navigation. The second loads the insights once, observes their State and picks which view to
 * show. The third lays out the loaded map as a lazy list. AllInsightsViewScreen places the second
 * overload under a top app bar, and every tap goes back out through onInsightClick.
 */
package life.league.dashboard.presentation.insights.component

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContent
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import kotlinx.coroutines.flow.StateFlow
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.core.util.StringProvider
import life.league.dashboard.Dashboard
import life.league.dashboard.R
import life.league.dashboard.dashboardComponent
import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.presentation.aboutdatatype.component.MetricsDetailEmptyAndErrorStateView
import life.league.dashboard.presentation.insights.model.DataInsightUIModel
import life.league.dashboard.presentation.insights.utils.DatapointInterval
import life.league.dashboard.presentation.insights.utils.DatapointUtil
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.card.InsightCard
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Gets the view model from the dashboard component's factory and sends a tapped insight to its
 * metrics page, identified by the data type's enum name.
 */
@Composable
fun AllInsightsView(
  controller: NavController?,
  model: AllInsightsViewModel = viewModel(factory = dashboardComponent.presentationModule.viewModelFactory),
  onRetry: (() -> Unit)? = null
) {
  Box(modifier = Modifier.fillMaxSize().testTag("All Insights view")) {
    AllInsightsView(
      dataInsightsState = model.allInsightsState,
      loadAllInsights = { model.loadAllActiveInsights() },
      onInsightClick = { uiModel ->
        controller?.let {
          // Both the controller and dashboardNavigator may be null, and in either case a tap does
          // nothing.
          dashboardComponent
            .provideDashboardCoordinator()
            .dashboardNavigator
            ?.navigateToMetrics(controller, uiModel.devicesDataType.name)
        }
      },
      onRetry = onRetry
    )
  }
}

@Composable
fun AllInsightsView(
  dataInsightsState: StateFlow<State<Map<DatapointInterval, List<DataInsightUIModel>>>>,
  loadAllInsights: () -> Unit,
  onInsightClick: (DataInsightUIModel) -> Unit,
  onRetry: (() -> Unit)? = null,
  drawables: DashboardDrawables = Dashboard.component.drawables
) {
  // The Unit key makes this run once when the view enters composition, not on each recomposition.
  // It runs again only if the view leaves and comes back.
  LaunchedEffect(Unit) { loadAllInsights.invoke() }

  // Collection runs only while the lifecycle is at least STARTED, so updates that arrive in the
  // background show up when the screen resumes.
  when (val state = dataInsightsState.collectAsStateWithLifecycle().value) {
    is Failed -> {
      // The error button calls loadAllInsights again, not onRetry.
      MetricsDetailEmptyAndErrorStateView(
        title = stringResource(R.string.dashboard_error_title),
        description = stringResource(R.string.dashboard_error_description),
        modifier = Modifier.testTag("All Insights error view"),
        primaryButtonText = stringResource(R.string.dashboard_error_button_text),
        onPrimaryButtonClick = loadAllInsights,
        drawables = drawables
      )
    }
    is Loaded -> {
      AllInsightsView(state.data, onInsightClick)
      // This call sits in the composition body, so it runs every time this Loaded branch
      // recomposes, not once per load.
      onRetry?.invoke()
    }
    is Loading -> {
      // The box and the progress bar are two sibling nodes placed in the caller's layout. In
      // AllInsightsViewScreen's Column the box pushes the bar down. Inside the first overload's
      // Box both are drawn at the same origin.
      Box(
        modifier =
          Modifier.fillMaxWidth().height(GenesisTheme.spacing.four)
      )
      GenesisCenteredIntermittentProgressBar()
    }
    is Uninitialized -> Unit
  }
}

@Composable
fun AllInsightsView(
  dataInsights: Map<DatapointInterval, List<DataInsightUIModel>>,
  onInsightClick: (DataInsightUIModel) -> Unit
) {
  LazyColumn(
    modifier = Modifier.padding(horizontal = GenesisTheme.spacing.one),
    verticalArrangement =
      Arrangement.spacedBy(GenesisTheme.spacing.threeQuarters)
  ) {
    // Both filters keep the map's own order, but the NO_DATA_AVAILABLE group is always placed
    // last. For example, keys A, NO_DATA_AVAILABLE, B are shown as A, B, then NO_DATA_AVAILABLE.
    dataInsights
      .filter { it.key != DatapointInterval.NO_DATA_AVAILABLE }
      .forEach { (header, insights) ->
        item { InsightHeaderView(header) }
        // The items have no keys, so Compose tracks them by position within the list.
        items(insights) { insight -> DetailItemView(insight, onInsightClick) }
      }

    //NO_DATA_AVAILABLE data section
    dataInsights
      .filter { it.key == DatapointInterval.NO_DATA_AVAILABLE }
      .forEach { (header, insights) ->
        item { InsightHeaderView(header) }
        // Data types with no data show as simple title rows instead of value cards. Each row has a
        // divider under it, including the last one.
        items(insights) {
          UnsupportedDataView(it.dataTypeStringRes, it, onInsightClick)
          HorizontalDivider()
        }
      }

    item {
      // Leaves room equal to the bottom safe-content inset, so the last row can scroll clear of
      // the system bars or the keyboard.
      Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.safeContent))
    }
  }
}

/**
 * Wraps the stateful list in a full-height column with a title bar. The back and more-options
 * actions are handed to the caller.
 */
@Composable
fun AllInsightsViewScreen(
  dataInsightsState: StateFlow<State<Map<DatapointInterval, List<DataInsightUIModel>>>>,
  loadAllInsights: () -> Unit,
  onNavigateUp: () -> Unit,
  onMoreOptionsClick: () -> Unit,
  onInsightClick: (DataInsightUIModel) -> Unit,
  drawables: DashboardDrawables = Dashboard.component.drawables
) {
  Column(
    modifier = Modifier.fillMaxHeight().testTag("All Insights view"),
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.Top
  ) {
    GenesisTopAppBar(
      title = {
          Text(
            modifier = Modifier.testTag("All insights"),
            text = stringResource(R.string.dashboard_all_insights),
            style = GenesisTheme.typography.headingThree,
            color = GenesisTheme.colors.textPrimary,
          )
      },
      navigationOnClick = { onNavigateUp.invoke() },
      actions = {
        IconButton(
          onClick = { onMoreOptionsClick() },
          modifier = Modifier.testTag("More options view")
        ) {
          Icon(
            painter = painterResource(id = drawables.ellipsis),
            contentDescription =
              stringResource(R.string.dashboard_more_options_title),
            tint = GenesisTheme.colors.decorative.brandPrimaryDark
          )
        }
      }
    )

    // No onRetry is passed here, so the Loaded branch has nothing extra to call.
    AllInsightsView(dataInsightsState, loadAllInsights, onInsightClick, drawables = drawables)
  }
}

@Composable
fun DetailItemView(
  dataInsight: DataInsightUIModel,
  onInsightClick: (DataInsightUIModel) -> Unit
) {
  // The value is rounded according to the insight's data type, so different types can show a
  // different number of decimals.
  val contentText = DatapointUtil.getRoundedValue(dataInsight.value, dataInsight.devicesDataType)
  val title = stringResource(dataInsight.dataTypeStringRes)
  // Formats how long ago the data point was last synced.
  val timeAgoText = DatapointUtil.formatTimeBasedOnDataPointInterval(dataInsight.lastSyncedAt)
  // The unit label is chosen from the data type and the amount, with the insight's own unit as the
  // default. A new StringProvider is made from the current resources on each composition.
  val subtitle =
    DatapointUtil.getDatatypePreferredUnit(
      stringProvider = StringProvider(LocalContext.current.resources),
      defaultUnit = dataInsight.unit,
      amount = dataInsight.value,
      dataType = dataInsight.devicesDataType
    )
  // dataInsight.icon must be a valid drawable resource id, or painterResource fails.
  val icon = painterResource(id = dataInsight.icon)

  InsightCard(
    reading = contentText,
    dataPoint = title,
    timeStamp = timeAgoText,
    dataPointUnit = subtitle,
    dataPointImage = icon,
    trendingInfo = { TrendingInfoView(dataInsight.trend) },
    onClick = { onInsightClick(dataInsight) }
  )
}

@Composable
fun InsightHeaderView(dataPointInterval: DatapointInterval) {
  // The heading semantics let screen-reader users jump from one interval group to the next.
  Text(
    modifier =
      Modifier.padding(top = GenesisTheme.spacing.one)
        .semantics { heading() },
    text = stringResource(DatapointUtil.getDataIntervalDisplayName(dataPointInterval)),
    style = GenesisTheme.typography.headingThree
  )
}

@Composable
fun UnsupportedDataView(
  @StringRes title: Int,
  dataInsight: DataInsightUIModel,
  onInsightClick: (DataInsightUIModel) -> Unit
) {
  // The whole row is one button-role click target that reports the same insight as a card tap
  // would.
  Row(
    verticalAlignment = Alignment.Top,
    horizontalArrangement = Arrangement.Start,
    modifier =
      Modifier.padding(vertical = GenesisTheme.spacing.threeQuarters)
        .clickable(role = Role.Button) {
          onInsightClick(dataInsight)
        }
        .testTag("No data available")
  ) {
    Text(
      modifier = Modifier.weight(1F),
      text = stringResource(title),
      style = GenesisTheme.typography.buttonOne
    )
    // The chevron has a null contentDescription, so the title text alone is the row's spoken
    // label.
    Icon(
      modifier = Modifier.align(Alignment.CenterVertically),
      painter = painterResource(id = GenesisTheme.icons.`interface`.chevronRight),
      contentDescription = null
    )
  }
}

@ExcludeFromGeneratedCoverageReport
@Preview(name = "All insights view", showSystemUi = true)
@Composable
private fun AllInsightsViewPreview(
  @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
  // An empty map gives no headers or rows, so the preview shows only the bottom-inset spacer in
  // each theme.
  GenesisTheme(theme) {
    AllInsightsView(
      dataInsights = emptyMap<DatapointInterval, List<DataInsightUIModel>>(),
      onInsightClick = {}
    )
  }
}
