/*
 * Renders a detail screen for one health data type, with weekly and monthly bar graphs, today's
 * value, related programs and a health literacy card that opens a bottom sheet. AboutDataTypeView
 * collects the view model's flows into lifecycle-aware Compose state and wraps the screen body in
 * a modal bottom sheet that starts hidden. It gives the same sheet state and coroutine scope to
 * both the sheet content and the body, so a tap in the body can open the sheet.
 * AboutDataTypeContent uses the loaded missing-data flag to choose between an empty state and the
 * graph tabs. ShowDataContent and ShowGenesisBarGraph then turn each tab's bar state into a
 * loading graph, an average plus graph, or a retry view.
 */
package life.league.dashboard.presentation.aboutdatatype.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import life.league.core.extension.asHtmlAnnotatedString
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.dashboard.Dashboard
import life.league.dashboard.R
import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.domain.model.DataTypePrograms
import life.league.dashboard.domain.model.HealthLiteracy
import life.league.dashboard.domain.model.Program
import life.league.devicescontract.model.DevicesDataType
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.compose.component.graph.GenesisBarGraph
import life.league.genesis.commons.compose.component.graph.model.Bar
import life.league.genesis.commons.compose.component.pages.GenesisTabView
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.compose.shapes.squareBottom

/**
 * Stateless screen body: every value arrives as a parameter, and only the local showMoreOptions
 * flag is held here. Sections are laid out in a fixed order: app bar, data branch, programs,
 * health literacy. While isMissingData is not Loaded, the data branch renders nothing at all,
 * neither the empty state nor the graphs. The drawables default is read from Dashboard.component,
 * so callers may omit it.
 */
@Composable
fun AboutDataTypeContent(
    page: StateFlow<Int>,
    weeklyBarState: State<List<Bar>>,
    monthlyBarState: State<List<Bar>>,
    onRefreshBarData: () -> Unit,
    onPageChange: (Int) -> Unit,
    weeklyPosition: Pair<Int, String>,
    onWeekScroll: (Boolean) -> Unit,
    monthlyPosition: Pair<Int, String>,
    todayValueAndTime: Pair<String, String?>?,
    onMonthScroll: (Boolean) -> Unit,
    dataType: String,
    datatypeUnit: String,
    isMissingData: State<Boolean>,
    barAverage: String,
    dataTypePrograms: State<DataTypePrograms>,
    healthLiteracyData: State<HealthLiteracy>,
    modalBottomSheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    onNavigateUp: () -> Unit,
    onMoreOptionsClick: () -> Unit,
    onProgramClick: (Program, String, Int) -> Unit,
    onViewAllDataClick: () -> Unit,
    onAppsAndDevicesClick: () -> Unit,
    trackHealthLiteracyCardClick: () -> Unit,
    trackHealthLiteracyContentLoaded: () -> Unit,
    drawables: DashboardDrawables = Dashboard.component.drawables
) {
    // Remembered across recompositions and starts false. It is reassigned only while isMissingData
    // is Loaded, so during Loading or Failed it keeps whatever value it last had.
    var showMoreOptions by remember { mutableStateOf(false) }

    // A loaded value of false (data present) shows the more-options icon; true (data missing)
    // hides it.
    if (isMissingData is Loaded) {
        showMoreOptions = !isMissingData.data
    }

    // Because the column scrolls vertically, its children are measured with unbounded height, so
    // each bar graph below is given a fixed 410.dp height.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .testTag("About data type view")
            .verticalScroll(
                state = rememberScrollState(),
                enabled = true
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title is the raw dataType string. The ellipsis action is added only when
        // showMoreOptions is true.
        GenesisTopAppBar(
            title = {
                GenesisText(
                    text = dataType,
                    style = GenesisTextStyle.BASE_EMPHASIZED
                )
            },
            isModal = false,
            navigationOnClick = { onNavigateUp() },
            actions = {
                if (showMoreOptions) {
                    IconButton(
                        modifier = Modifier.testTag("More options view"),
                        onClick = { onMoreOptionsClick() }) {
                        Icon(
                            painter = painterResource(id = drawables.ellipsis),
                            contentDescription = stringResource(id = R.string.dashboard_more_options_content_description)
                        )
                    }
                }
            }
        )
        // If no data populate empty state else show today view + data presentation components for date range
        if (isMissingData is Loaded) {
            // Exhaustive over the Boolean: true means data is missing, false means data exists.
            when (isMissingData.data) {
                true -> {
                    // The empty state's button sends the user to apps and devices through
                    // onAppsAndDevicesClick.
                    ShowDataEmptyState(
                        dataType = dataType,
                        onPrimaryClick = onAppsAndDevicesClick
                    )
                }

                false -> {
                    // Forwards all tab, paging and today inputs unchanged; this branch is reached
                    // only when loaded data is present.
                    ShowDataContent(
                        page = page,
                        weeklyPosition = weeklyPosition,
                        onWeekScroll = onWeekScroll,
                        weeklyBarState = weeklyBarState,
                        dataType = dataType,
                        datatypeUnit = datatypeUnit,
                        barAverage = barAverage,
                        onRefreshBarData = onRefreshBarData,
                        monthlyPosition = monthlyPosition,
                        onMonthScroll = onMonthScroll,
                        monthlyBarState = monthlyBarState,
                        onPageChange = onPageChange,
                        todayValueAndTime = todayValueAndTime,
                        onViewAllDataClick = onViewAllDataClick,
                        drawables = drawables
                    )
                }
            }
        }
        OneVerticalSpacer()
        // Loading and Uninitialized both show a spinner. Failed renders nothing, but the spacers
        // around this block still take up space.
        when (dataTypePrograms) {
            is Loaded -> {
                // The section title comes from the loaded DataTypePrograms name, and program taps
                // are passed straight to onProgramClick.
                DataTypeProgramsView(
                    title = dataTypePrograms.data.name,
                    programs = dataTypePrograms.data.programs,
                    modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                    onProgramClick = onProgramClick
                )
            }

            is Loading, is Uninitialized -> {
                GenesisCenteredIntermittentProgressBar()
            }

            is Failed -> {
            }
        }
        TwoVerticalSpacer()
        // The health literacy section appears only once its state is Loaded; in any other state it
        // is skipped entirely.
        if (healthLiteracyData is Loaded) {
            // On a card tap, the click is tracked synchronously first. show() is a suspend call,
            // so it runs in the launched coroutine. trackHealthLiteracyContentLoaded runs only
            // after show() returns, and it does not run if that coroutine is cancelled before
            // then.
            HealthLiteracyView(
                literacy = healthLiteracyData.data,
                onHealthLiteracyCardClick = {
                    trackHealthLiteracyCardClick()
                    coroutineScope.launch {
                        modalBottomSheetState.show()
                        trackHealthLiteracyContentLoaded()
                    }
                },
                disclaimerContent = {
                    HealthLiteracyDisclaimerSection(
                        disclaimer = healthLiteracyData.data.disclaimer
                    )
                }
            )
        }
        TwoVerticalSpacer()
    }
}

/**
 * Stateful entry point: it collects every view model stream, owns the bottom sheet state and
 * scope, and passes them down to the sheet content and the body.
 */
@Composable
fun AboutDataTypeView(
    viewModel: AboutDataTypeViewModel,
    devicesDataType: DevicesDataType,
    dataType: String,
    onNavigateUp: () -> Unit,
    onMoreOptionsClick: () -> Unit,
    onProgramClick: (Program, String, Int) -> Unit,
    onViewAllDataClick: () -> Unit,
    onAppsAndDevicesClick: () -> Unit,
    trackHealthLiteracyCardClick: () -> Unit,
    trackHealthLiteracyContentLoaded: () -> Unit
) {
    // Each remember is keyed on the flow property itself. If the view model returns the same
    // instance, collection continues; a new instance restarts collection.
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED.
    val workingContent = remember(viewModel.weeklyBars) { viewModel.weeklyBars }.collectAsStateWithLifecycle()
    val monthlyWorkingContent = remember(viewModel.monthlyBars) { viewModel.monthlyBars }.collectAsStateWithLifecycle()
    val weeklyPosition = remember(viewModel.weeklyDateRange) { viewModel.weeklyDateRange }.collectAsStateWithLifecycle()

    val monthlyPosition = remember(viewModel.monthlyDateRange) { viewModel.monthlyDateRange }.collectAsStateWithLifecycle()
    val dataTypePrograms = remember(viewModel.dataTypePrograms) { viewModel.dataTypePrograms }.collectAsStateWithLifecycle()
    val healthLiteracyData = remember(viewModel.healthLiteracyData) { viewModel.healthLiteracyData }.collectAsStateWithLifecycle()
    val todayValueAndTime = remember(viewModel.todayValueAndTime) {
        viewModel.todayValueAndTime
    }.collectAsStateWithLifecycle()
    val barAverage = remember(viewModel.barAverage) { viewModel.barAverage }.collectAsStateWithLifecycle()
    val datatypeUnit = remember(viewModel.unit) { viewModel.unit }.collectAsStateWithLifecycle()
    val isMissingData = remember(viewModel.missingData) { viewModel.missingData }.collectAsStateWithLifecycle()
    // The sheet starts hidden, and skipHalfExpanded makes show() go straight to fully expanded.
    val modalState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // This scope belongs to this composition, so coroutines launched from it, such as the sheet
    // show, are cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    // The theme's huge shape, passed through squareBottom, becomes the sheet's shape.
    val shapes = GenesisTheme.shapes.huge.squareBottom()

    // Sheet content and body receive the same modalState and scope, so one side can open the sheet
    // and the other can act on that same state.
    ModalBottomSheetLayout(
        sheetState = modalState,
        sheetShape = shapes,
        sheetContent = {
            AboutDataTypeViewSheetContent(
                healthLiteracyData = healthLiteracyData,
                dataType = dataType,
                scope = scope,
                modalBottomSheetState = modalState
            )
        }
    ) {
        // The body receives the collected Compose states rather than plain values, so reading them
        // happens further down the tree.
        AboutDataTypeViewBody(
            viewModel = viewModel,
            devicesDataType = devicesDataType,
            dataType = dataType,
            modalBottomSheetState = modalState,
            scope = scope,
            onNavigateUp = onNavigateUp,
            onMoreOptionsClick = onMoreOptionsClick,
            onProgramClick = onProgramClick,
            onViewAllDataClick = onViewAllDataClick,
            onAppsAndDevicesClick = onAppsAndDevicesClick,
            trackHealthLiteracyCardClick = trackHealthLiteracyCardClick,
            trackHealthLiteracyContentLoaded = trackHealthLiteracyContentLoaded,
            weeklyDateRange = weeklyPosition,
            monthlyDateRange = monthlyPosition,
            weeklyBarsState = workingContent,
            monthlyBarsState = monthlyWorkingContent,
            isMissingData = isMissingData,
            dataTypePrograms = dataTypePrograms,
            healthLiteracyData = healthLiteracyData,
            datatypeUnit = datatypeUnit,
            barAverage = barAverage,
            todayValueAndTime = todayValueAndTime
        )
    }
}

/**
 * Shows an uppercased "average" eyebrow label above a row that holds the value as an extra-large
 * heading, followed by the lowercased unit. Both sit bottom-aligned in the row. The caller passes
 * barAverage as title and the unit string as datatypeUnit.
 */
@Composable
private fun ShowAverageView(
    title: String,
    datatypeUnit: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GenesisText(
            text = stringResource(id = R.string.dashboard_average).uppercase(),
            style = GenesisTextStyle.EYEBROW,
            textAlign = TextAlign.Start
        )
        QuarterVerticalSpacer()
        Row(
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.Start
        ) {
            GenesisHeadingText(
                text = title,
                style = GenesisHeadingTextStyle.X_LARGE,
                textStyle = TextStyle(textAlign = TextAlign.Start)
            )
            QuarterHorizontalSpacer()
            GenesisText(
                modifier = Modifier.padding(bottom = GenesisTheme.spacing.quarter),
                text = datatypeUnit.lowercase(),
                style = GenesisTextStyle.BASE_SUBTLE,
                textAlign = TextAlign.Start
            )
        }
    }
}

/**
 * Fills the empty-state title, description and button from string resources. dataType is
 * lowercased into the latter two, for example "Steps" becomes "steps". String.format uses the
 * default locale.
 */
@Composable
private fun ShowDataEmptyState(
    dataType: String,
    onPrimaryClick: () -> Unit
) {
    OneVerticalSpacer()
    MetricsDetailEmptyAndErrorStateView(
        title = stringResource(id = R.string.dashboard_about_data_empty_state_title),
        description = String.format(
            stringResource(id = R.string.dashboard_about_data_empty_state_description),
            dataType.lowercase()
        ),
        primaryButtonText = String.format(
            stringResource(id = R.string.dashboard_about_data_empty_state_primary_cta),
            dataType.lowercase()
        ),
        onPrimaryButtonClick = onPrimaryClick
    )
}

/**
 * Builds the two-tab graph area (index 0 is week, any other index is month), followed by the today
 * block and the view-all button, all on the secondary background.
 */
@Composable
private fun ShowDataContent(
    page: StateFlow<Int>,
    weeklyPosition: Pair<Int, String>,
    onWeekScroll: (Boolean) -> Unit,
    weeklyBarState: State<List<Bar>>,
    dataType: String,
    datatypeUnit: String,
    barAverage: String,
    onRefreshBarData: () -> Unit,
    monthlyPosition: Pair<Int, String>,
    onMonthScroll: (Boolean) -> Unit,
    monthlyBarState: State<List<Bar>>,
    onPageChange: (Int) -> Unit,
    todayValueAndTime: Pair<String, String?>?,
    onViewAllDataClick: () -> Unit,
    drawables: DashboardDrawables
) {
    Column(
        modifier = Modifier.background(color = GenesisTheme.colors.surface.backgroundSecondary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // selectedTabIndex is the page StateFlow itself, and tab changes go back out through
        // onPageChange. The test tags "week" and "month" match tab order.
        GenesisTabView(
            modifier = Modifier.testTag("tab view"),
            tabTestTags = listOf("week", "month"),
            selectedTabIndex = page,
            tabs = listOf(
                stringResource(id = R.string.dashboard_about_data_tab1),
                stringResource(id = R.string.dashboard_about_data_tab2)
            ),
            content = { index: Int ->
                val xAxisLabelResId = if (index == 0) {
                    R.string.dashboard_bar_graph_week_x_axis_label
                } else {
                    R.string.dashboard_bar_graph_month_x_axis_label
                }
                val scrollEnd = if (index == 0) weeklyPosition.first < 0 else monthlyPosition.first < 0
                val position = if (index == 0) weeklyPosition.second else monthlyPosition.second

                GraphPaginatorRowView(
                    modifier = Modifier.fillMaxWidth(),
                    onNextClick = { if (index == 0) onWeekScroll(true) else onMonthScroll(true) },
                    onPreviousClick = { if (index == 0) onWeekScroll(false) else onMonthScroll(false) },
                    nextEnabled = scrollEnd,
                    title = position
                )
                ShowGenesisBarGraph(
                    state = if (index == 0) weeklyBarState else monthlyBarState,
                    first = stringResource(
                        id = R.string.dashboard_graph_content_description,
                        dataType,
                        stringResource(id = xAxisLabelResId),
                        dataType,
                        datatypeUnit
                    ),
                    second = datatypeUnit,
                    third = barAverage,
                    fourth = stringResource(id = xAxisLabelResId),
                    fifth = dataType,
                    onRetryClick = onRefreshBarData
                )
            },
            onTabSelected = onPageChange
        )
        // TodayView's dataType parameter receives the unit string, which it shows next to today's
        // value.
        TodayView(todayValueAndTime = todayValueAndTime, dataType = datatypeUnit)
        ViewAllData(
            dataType = dataType,
            onViewAllDataClick = onViewAllDataClick,
            drawables = drawables
        )
    }
}

/**
 * Full-width minimal button whose text is formatted with dataType and followed by a right chevron.
 * The chevron has no content description, so screen readers announce only the text.
 */
@Composable
fun ViewAllData(
    dataType: String,
    onViewAllDataClick: () -> Unit,
    drawables: DashboardDrawables = Dashboard.component.drawables
) {
    GenesisButton(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("view all data"),
        style = ButtonStyle.Minimal,
        onClick = { onViewAllDataClick() }
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.dashboard_about_data_primary_cta, dataType)
            )
            HalfVerticalSpacer()
            Icon(
                painter = painterResource(
                    id = drawables.chevronRight
                ),
                contentDescription = null,
                tint = GenesisTheme.colors.secondary.textDefault
            )
        }
    }
}

/**
 * Maps a bar state to one of three layouts; its strings arrive positionally as first through
 * fifth, in the order set by ShowDataContent.
 */
@Composable
private fun ShowGenesisBarGraph(
    state: State<List<Bar>>,
    first: String,
    second: String,
    third: String,
    fourth: String,
    fifth: String,
    onRetryClick: () -> Unit
) {
    when (state) {
        is Loading -> {
            // While loading, it passes empty bars with isLoading set and no average. It uses the
            // same 410.dp height as the loaded graph, so switching states keeps the graph area's
            // height.
            GenesisBarGraph(
                bars = emptyList(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = GenesisTheme.spacing.oneAndHalf,
                        vertical = GenesisTheme.spacing.oneAndHalf
                    )
                    .height(410.dp),
                barContentDescription = first,
                isLoading = true
            )
        }

        is Loaded -> {
            // The loaded layout shows the average above the graph, using third as the value and
            // second as the unit.
            OneAndHalfVerticalSpacer()
            ShowAverageView(
                title = third,
                datatypeUnit = second,
                modifier = Modifier
                    .padding(horizontal = GenesisTheme.spacing.one)
            )
            GenesisBarGraph(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = GenesisTheme.spacing.one, end = GenesisTheme.spacing.oneAndHalf)
                    .height(410.dp),
                bars = state.data,
                barContentDescription = first,
                yAxisLabel = if (fifth.lowercase() == second.lowercase()) {
                    fifth.uppercase()
                } else {
                    stringResource(
                        id = R.string.dashboard_bar_graph_y_axis_label,
                        fifth,
                        second
                    ).uppercase()
                },
                xAxisLabel = fourth,
                tooltipLabel = stringResource(id = R.string.dashboard_bar_graph_tool_tip_label, fifth)
            )
        }

        else -> {
            // Any state other than Loading or Loaded, Failed included, shows the error view, and
            // its button calls onRetryClick to refresh the bar data.
            MetricsDetailEmptyAndErrorStateView(
                title = stringResource(id = R.string.dashboard_error_title),
                description = stringResource(id = R.string.dashboard_error_description),
                primaryButtonText = stringResource(id = R.string.dashboard_error_button_text),
                onPrimaryButtonClick = onRetryClick
            )
        }
    }
}

/**
 * Shows a "today" row with the current value and unit, plus an optional right-aligned last-updated
 * caption. A null pair leaves only the label.
 */
@Composable
private fun TodayView(todayValueAndTime: Pair<String, String?>?, dataType: String) {
    // mergeDescendants makes accessibility services treat the whole today block as a single node.
    Column(
        modifier = Modifier
            .padding(
                all = GenesisTheme.spacing.oneAndHalf
            )
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = GenesisTheme.colors.highlight.backgroundSecondary,
                    shape = GenesisTheme.shapes.medium
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                modifier = Modifier
                    .padding(GenesisTheme.spacing.one)
                    .align(Alignment.CenterVertically),
                text = stringResource(id = R.string.dashboard_about_data_today),
                style = GenesisTheme.typography.subtitleOne
            )
            // The "today" label always renders, while the value row appears only when the pair is
            // non-null.
            if (todayValueAndTime != null) {
                Row(
                    modifier = Modifier
                        .padding(GenesisTheme.spacing.one)
                        .align(Alignment.Bottom),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = todayValueAndTime.first,
                        style = GenesisTheme.typography.headingThree
                    )
                    QuarterHorizontalSpacer()
                    // The unit appears only when the second element (the last-updated time) is
                    // non-null. So ("5,000", null) shows the value with no unit and no caption.
                    todayValueAndTime.second?.let { Text(
                        modifier = Modifier.align(Alignment.Bottom),
                        text = dataType.lowercase(),
                        style = GenesisTheme.typography.bodyTwo.copy(
                            baselineShift = BaselineShift(0.2f)
                        ),
                        color = GenesisTheme.colors.onSurface.textSubdued
                    ) }
                }
            }
        }
        QuarterVerticalSpacer()
        // The last-updated time is inserted into the resource string, which is then parsed as HTML
        // into an annotated string before display.
        todayValueAndTime?.second?.let { lastUpdated ->
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.dashboard_about_data_last_updated, lastUpdated).asHtmlAnnotatedString(),
                color = GenesisTheme.colors.onSurface.textSubdued,
                style = GenesisTheme.typography.caption,
                textAlign = TextAlign.End
            )
        }
    }
}
