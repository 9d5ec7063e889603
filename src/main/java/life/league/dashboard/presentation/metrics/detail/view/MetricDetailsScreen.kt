/*
 * Renders the detail screen for one health metric: a store-backed entry point feeds state into a
 * stateless screen, which wraps a scrollable body in a modal bottom sheet for health literacy
 * details. The entry point collects the store's state with lifecycle awareness and turns every
 * user interaction into a MetricDetailViewAction dispatched to that store. The stateless screen
 * reads the title and more-options flag from the loaded view mode. Its body stacks the app bar,
 * the metric data area, related programs and health literacy card. The data area crossfades
 * between loading, loaded (Masonry2 or Legacy), empty and error layouts based on the state's
 * viewMode.
 */
package life.league.dashboard.presentation.metrics.detail.view

import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import kotlinx.coroutines.launch
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.core.state.Store
import life.league.dashboard.Dashboard
import life.league.dashboard.R
import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.domain.model.GraphType
import life.league.dashboard.domain.model.Program
import life.league.dashboard.masonry2.chart.ui.MeasurementFactory
import life.league.dashboard.presentation.aboutdatatype.component.AboutDataTypeModalView
import life.league.dashboard.presentation.aboutdatatype.component.DataTypeProgramsView
import life.league.dashboard.presentation.aboutdatatype.component.HealthLiteracyView
import life.league.dashboard.presentation.aboutdatatype.component.HealthLiteracyDisclaimerSection
import life.league.dashboard.presentation.aboutdatatype.component.MetricsDetailEmptyAndErrorStateView
import life.league.dashboard.presentation.metrics.detail.model.MetricGraphInfo
import life.league.dashboard.presentation.metrics.detail.model.MetricLatestReading
import life.league.dashboard.presentation.metrics.detail.model.MetricUIData
import life.league.dashboard.presentation.metrics.detail.state.rememberMetricDetailStore
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailViewAction
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailViewState
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailsViewMode
import life.league.dashboard.presentation.weeklyLineGraphInfo
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.graph.common.model.GenesisAverage
import life.league.genesis.commons.compose.component.graph.common.model.GenesisAverageList
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.genesis.core.theme.compose.shapes.squareBottom
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Stateful entry point that binds a store to the stateless overload. The store defaults to
 * rememberMetricDetailStore() and the drawables to the dashboard component's, so callers normally
 * pass only the metric id and a deeplink handler.
 */
@Composable
fun MetricDetailsScreen(
    metricId: String,
    handleDeeplink: (String) -> Unit,
    store: Store<MetricDetailViewState, MetricDetailViewAction> = rememberMetricDetailStore(),
    drawables: DashboardDrawables = Dashboard.component.drawables,
) {
    // Collection pauses when the lifecycle drops below STARTED, so no state is gathered while the
    // screen is off-screen.
    val state by store.state.collectAsStateWithLifecycle()
    // Remembered per store so the dispatch lambda keeps one identity across recompositions. Child
    // remember blocks keyed on onViewAction then keep their own lambdas instead of rebuilding them
    // on every state change.
    val onViewAction = remember(store) { { action: MetricDetailViewAction -> store.dispatch(action) } }

    MetricDetailsScreen(
        state = state,
        metricId = metricId,
        drawables = drawables,
        onViewAction = onViewAction,
        handleDeeplink = handleDeeplink
    )

    // Both values are read during composition so the effect below can capture them.
    // findNavController on the current view throws if the view is not hosted inside a navigation
    // graph.
    val localLifecycleOwner = LocalLifecycleOwner.current
    // If the hosting view has no NavController, this call throws during composition.
    val navController = LocalView.current.findNavController()
    // Handles events dispatched by the store while the screen is resumed
    LaunchedEffect("dispatched events") {
        // The constant effect key starts this once per entry into composition. repeatOnLifecycle
        // then runs the block on every resume and cancels it when the lifecycle falls below
        // RESUMED. A new LoadInitialDataEffect is built and invoked on each resume.
        localLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            LoadInitialDataEffect(navController, store, metricId)()
        }
    }
}

/**
 * Stateless screen that owns only UI-local state: the bottom sheet, a coroutine scope for
 * animating it, and the title and more-options flag shared by the app bar and the sheet.
 */
@Composable
private fun MetricDetailsScreen(
    state: MetricDetailViewState,
    metricId: String,
    drawables: DashboardDrawables,
    onViewAction: (MetricDetailViewAction) -> Unit,
    handleDeeplink: (String) -> Unit
) {
    // The sheet starts hidden, and skipHalfExpanded makes it open straight to full height.
    val sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val scope = rememberCoroutineScope()
    val aboutDataTitle = stringResource(id = R.string.dashboard_about_data_title)
    // Remembered without a key, so the about-data string is only the initial value. It stays the
    // title until the view mode first reaches Loaded.
    val title = remember { mutableStateOf(aboutDataTitle) }
    val showMoreOptions = remember { mutableStateOf(false) }

    val viewMode = state.viewMode
    // These writes run during composition and only while viewMode is Loaded. In any other mode,
    // the title and flag keep whatever was last written.
    if (viewMode is Loaded) {
        val metricUIData = when(val data = viewMode.data) {
            is MetricDetailsViewMode.Masonry2 -> data.masonry2Data.metricUIData
            is MetricDetailsViewMode.Legacy -> data.metricUIData
        }
        // A null metricUIData gives an empty title and hides the more-options button. For example,
        // displayName "Weight" with hasMetricData false shows "Weight" with no more-options icon.
        title.value = metricUIData?.displayName ?: ""
        showMoreOptions.value = metricUIData?.hasMetricData ?: false
    }

    // Enabled only while the sheet is visible, so the first back press hides the sheet. Once
    // hidden, back presses fall through to the normal back handling.
    BackHandler(enabled = sheetState.isVisible, onBack = { scope.launch { sheetState.hide() } })

    ModalBottomSheetLayout(
        sheetContent = {
            val healthLiteracyState = state.healthLiteracyData
            if (healthLiteracyState is Loaded) {
                // The sheet renders content only when health literacy is Loaded and both cardTitle
                // and description are non-null. In every other case the sheet has no content.
                val healthLiteracy = healthLiteracyState.data
                val cardTitle = healthLiteracy?.cardTitle
                val description = healthLiteracy?.healthLiteracyDescription
                if (cardTitle != null && description != null) {
                    // Passed as onModalLoaded and dispatches HealthLiteracyModalLoaded for this
                    // metric. It is remembered on onViewAction and metricId so the sheet gets a
                    // stable callback.
                    val onClose = remember(onViewAction, metricId) {
                        { onViewAction(MetricDetailViewAction.HealthLiteracyModalLoaded(metricId)) }
                    }
                    // The sheet uses the same title as the app bar as its data type label, so it
                    // matches whatever the last Loaded view mode set.
                    AboutDataTypeModalView(
                        dataType = title.value,
                        cardTitle = cardTitle,
                        healthLiteracyDescription = description,
                        coroutineScope = scope,
                        modalBottomSheetState = sheetState,
                        modifier = Modifier.testTag("health literacy modal view"),
                        onModalLoaded = onClose
                    )
                }
            }
        },
        sheetState = sheetState,
        sheetShape = GenesisTheme.shapes.huge.squareBottom(),
        content = {
            val title = title.value
            val onHealthLiteracyCardClick: () -> Unit = remember(onViewAction, metricId, scope, sheetState) {
                {
                    // The click is dispatched first, then the sheet is shown in a coroutine. The
                    // show runs in a coroutine because show() suspends while it animates.
                    onViewAction(MetricDetailViewAction.HealthLiteracyCardClicked(metricId))
                    scope.launch { sheetState.show() }
                }
            }
            MetricDetailsContentView(
                metricId = metricId,
                showMoreOptions = showMoreOptions.value,
                state = state,
                onViewAction = onViewAction,
                onHealthLiteracyCardClick = onHealthLiteracyCardClick,
                title = title,
                handleDeeplink = handleDeeplink,
                drawables = drawables
            )
        }
    )
}

/**
 * Scrollable column holding everything below the sheet: app bar, metric data, programs and health
 * literacy. Each section after the data area appears only when its own state is Loaded with
 * non-null data.
 */
@Composable
private fun MetricDetailsContentView(
    metricId: String,
    showMoreOptions: Boolean,
    state: MetricDetailViewState,
    onViewAction: (MetricDetailViewAction) -> Unit,
    onHealthLiteracyCardClick: () -> Unit,
    title: String,
    handleDeeplink: (String) -> Unit,
    drawables: DashboardDrawables = Dashboard.component.drawables,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .testTag("metric details content view")
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Keyed only on onViewAction, since the back action carries no arguments.
        val onBackClick = remember(onViewAction) { { onViewAction(MetricDetailViewAction.TopNavigationBackButtonClicked) } }
        // Keyed on the whole state, so the lambda is rebuilt on each state change. This keeps the
        // hasMlsData it sends current when more options is tapped.
        val onMoreOptionsClick = remember(onViewAction, metricId, title, state) { { onViewAction(MetricDetailViewAction.TopNavigationMoreButtonClicked(metricId, title, state.hasMlsData)) } }

        MetricScreenTopAppBar(
            title = title,
            showMoreOptions = showMoreOptions,
            onBackClick = onBackClick,
            onMoreOptionsClick = onMoreOptionsClick,
            drawables = drawables
        )

        // The data area renders loading, content, empty or error from state.viewMode,
        // independently of the programs and literacy sections below it.
        MetricsDataContent(
            metricId = metricId,
            state = state,
            onViewAction = onViewAction,
            handleDeeplink = handleDeeplink,
            drawables = drawables
        )

        OneVerticalSpacer()

        // Programs are shown only for a Loaded state whose data is non-null. Uninitialized,
        // Loading and Failed all leave this section out.
        val dataTypeProgramsState = state.dataTypePrograms
        if (dataTypeProgramsState is Loaded) {
            dataTypeProgramsState.data?.let { dataTypePrograms ->
                val modifier = Modifier
                    .padding(GenesisTheme.spacing.oneAndHalf)
                    .testTag("metric details programs view")
                // Forwards the tapped program, its title and its index unchanged, tagged with this
                // metric id.
                val onProgramClick = remember(onViewAction, metricId) {
                    { program: Program, title: String, index: Int ->
                        onViewAction(
                            MetricDetailViewAction.ProgramClicked(metricId, program, title, index)
                        )
                    }
                }
                DataTypeProgramsView(
                    title = dataTypePrograms.name,
                    programs = dataTypePrograms.programs,
                    modifier = modifier,
                    onProgramClick = onProgramClick,
                )
            }
        }

        TwoVerticalSpacer()

        // Reads the same healthLiteracyData as the bottom sheet. The card can therefore appear
        // even when the sheet has nothing to show, because the sheet also requires cardTitle and
        // description.
        val healthLiteracyState = state.healthLiteracyData
        if (healthLiteracyState is Loaded) {
            // The disclaimer slot always appends a one-and-a-half spacer after the disclaimer
            // section.
            healthLiteracyState.data?.let { healthLiteracy ->
                HealthLiteracyView(
                    literacy = healthLiteracy,
                    onHealthLiteracyCardClick = onHealthLiteracyCardClick,
                    modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                    disclaimerContent = {
                        HealthLiteracyDisclaimerSection(
                            disclaimer = healthLiteracy.disclaimer
                        )
                        OneAndHalfVerticalSpacer()
                    }
                )
            }
        }
    }
}

/**
 * Empty-state view for Legacy data without readings. It offers an add-data button and a
 * connect-device button, each shown only when its text resolves.
 */
@Composable
private fun MetricDetailsScreenEmptyState(
    metricId: String,
    data: MetricUIData,
    showAddData: Boolean,
    onViewAction: (MetricDetailViewAction) -> Unit,
    drawables: DashboardDrawables = Dashboard.component.drawables
) {
    // The description string is formatted with the metric's display name.
    val title = stringResource(id = R.string.dashboard_about_data_empty_state_title)
    val description =
        stringResource(id = R.string.dashboard_about_data_empty_state_description, data.displayName)
    // The device button text depends only on whether the data supplies a string resource id.
    val deviceCtaText = data.connectDeviceCtaText?.let { stringResource(id = it) }
    // The add-data text needs both a resource id and showAddData. If either is missing the primary
    // button text is null, so with showAddData false no add option is offered.
    val addDataCtaText = data.addDataCtaText?.takeIf { showAddData }?.let { stringResource(id = it) }
    // Sends the data's addInputConfig with a fixed true flag. The lambda is keyed on data so it
    // picks up a new config when the metric data changes.
    val onAddData = remember(onViewAction, metricId, data) { { onViewAction(MetricDetailViewAction.AddDataClicked(metricId, data.addInputConfig, true)) } }
    val onDeviceClick = remember(onViewAction, metricId) { { onViewAction(MetricDetailViewAction.ConnectDeviceClicked(metricId)) } }

    MetricsDetailEmptyAndErrorStateView(
        title = title,
        description = description,
        primaryButtonText = addDataCtaText,
        onPrimaryButtonClick = onAddData,
        secondaryButtonText = deviceCtaText,
        onSecondaryButtonClick = onDeviceClick,
        drawables = drawables
    )
}

/**
 * App bar with a back action and an optional more-options icon button, shown only when
 * showMoreOptions is true.
 */
@Composable
private fun MetricScreenTopAppBar(
    title: String,
    showMoreOptions: Boolean,
    onBackClick: () -> Unit,
    onMoreOptionsClick: () -> Unit,
    modifier: Modifier = Modifier,
    drawables: DashboardDrawables = Dashboard.component.drawables,
) {
    // The third argument, false, is passed by position between the named modifier and
    // navigationOnClick.
    GenesisTopAppBar(
        title = { GenesisText(text = title, style = GenesisTextStyle.BASE_EMPHASIZED) },
        modifier = modifier,
        false,
        navigationOnClick = onBackClick,
        actions = {
            if (showMoreOptions) {
                IconButton(
                    onClick = onMoreOptionsClick,
                    modifier = Modifier.testTag("More options view"),
                    content = { MetricScreenTopAppBarIcon(drawables)() }
                )
            }
        }
    )
}

/**
 * Chooses the metric data layout from state.viewMode and crossfades whenever viewMode changes.
 * Loaded data is routed by view mode type.
 */
@Composable
fun MetricsDataContent(
    metricId: String,
    state: MetricDetailViewState,
    onViewAction: (MetricDetailViewAction) -> Unit,
    handleDeeplink: (String) -> Unit,
    drawables: DashboardDrawables = Dashboard.component.drawables
) {
    Crossfade(
        targetState = state.viewMode,
        label = "Metric Details Screen"
    ) { metricDataState ->
        when (metricDataState) {
            is Uninitialized,
            is Loading -> {
                // Fill the window height so the progress bar is centered on screen
                val windowHeight = with(LocalDensity.current) {
                    // containerSize is in pixels and is converted with the current density. For
                    // example, a height of 2400 px at density 3 becomes 800.dp.
                    LocalWindowInfo.current.containerSize.height.toDp()
                }
                Box(
                    modifier = Modifier.height(windowHeight),
                    contentAlignment = Alignment.Center
                ) {
                    GenesisCenteredIntermittentProgressBar()
                }
            }
            is Loaded -> {
                // Masonry2 data always goes to the tab view. Legacy data goes to the tab view only
                // when hasMetricData is true, and otherwise to the empty state.
                when (val data = metricDataState.data) {
                    is MetricDetailsViewMode.Masonry2 -> {
                        MetricDetailsTabView(
                            state = state,
                            viewMode = data,
                            metricId = metricId,
                            onViewAction = onViewAction,
                            handleDeeplink = handleDeeplink
                        )
                    }
                    is MetricDetailsViewMode.Legacy -> {
                        if (data.metricUIData.hasMetricData) {
                            MetricDetailsTabView(
                                state = state,
                                viewMode = data,
                                metricId = metricId,
                                onViewAction = onViewAction,
                                handleDeeplink = handleDeeplink
                            )
                        } else {
                            // The third positional argument is showAddData, so the add-data button
                            // follows isSelfReportedEnabled.
                            MetricDetailsScreenEmptyState(
                                metricId = metricId,
                                data = data.metricUIData,
                                state.isSelfReportedEnabled,
                                onViewAction = onViewAction,
                                drawables = drawables
                            )
                        }
                    }
                }
            }
            is Failed -> {
                // All error texts are fixed resources, so the message does not depend on the
                // failure.
                val title = stringResource(id = R.string.dashboard_error_title)
                val description = stringResource(id = R.string.dashboard_error_description)
                val buttonText = stringResource(id = R.string.dashboard_error_button_text)
                // Retry dispatches LoadMetricData for the same metric. The error view gets only a
                // secondary button, which triggers this retry.
                val onRetry = remember(onViewAction, metricId) { { onViewAction(MetricDetailViewAction.LoadMetricData(metricId)) } }
                MetricsDetailEmptyAndErrorStateView(
                    title = title,
                    description = description,
                    testTag = "About Data Error State",
                    secondaryButtonText = buttonText,
                    onSecondaryButtonClick = onRetry,
                    drawables = drawables
                )
            }
        }
    }
}

/**
 * Previews the stateless screen with a default MetricDetailViewState, an empty metric id and no-op
 * callbacks, once per theme from ThemePreviewProvider.
 */
@Preview
@Composable
@ExcludeFromGeneratedCoverageReport
fun PreviewMetricDetailsScreen(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        MetricDetailsScreen(
            state = MetricDetailViewState(),
            metricId = "",
            drawables = DashboardDrawables(),
            onViewAction = {},
            handleDeeplink = {}
        )
    }
}

@Preview
@Composable
@ExcludeFromGeneratedCoverageReport
fun PreviewMetricDetailsScreenEmptyState(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // hasMetricData is false, so this sample matches the case that routes Legacy data to the empty
    // state. addInputConfig is null.
    val mockMetricUiData = MetricUIData(
        displayName = "Weight",
        hasMetricData = false,
        metricGraphInfo = MetricGraphInfo(
            average = GenesisAverageList(listOf(GenesisAverage(measurements = MeasurementFactory.createMeasurements("12", "Km")))),
            graphInfo = weeklyLineGraphInfo,
            graphType = GraphType.LINE,
            graphHighlightText = "TODAY"
        ),
        latestReading = null,
        dataSources = emptyList(),
        addInputConfig = null,
    )
    val mockDrawables = DashboardDrawables()
    GenesisTheme(theme) {
        // showAddData is true, so the add-data button appears whenever the sample data carries an
        // add-data resource id.
        MetricDetailsScreenEmptyState(
            metricId = "",
            data = mockMetricUiData,
            showAddData = true,
            onViewAction = {},
            drawables = mockDrawables
        )
    }
}
