/*
 * Renders the list of recorded entries for one metric, backed by a store of AllRecordedDataState
 * and AllRecordedDataActions. AllRecordedDataView owns the store and keeps it across configuration
 * changes by saving its state. It re-runs a load check whenever the state changes while the screen
 * is resumed, and turns each user callback into a dispatched action or a back navigation.
 * AllRecordedDataViewContent chooses an error, loading or loaded layout from the state flags, and
 * wraps the loaded list in a modal bottom sheet for the health literacy text.
 * AllRecordedDataLoadedView lays out the app bar and a lazy list of sections, and the previews and
 * LoadMoreButton feed or serve this same rendering path.
 */
package life.league.dashboard.presentation.alldata.components

import android.os.Parcelable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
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
import life.league.core.state.Store
import life.league.dashboard.Dashboard
import life.league.dashboard.R.attr.errorIconDrawable
import life.league.dashboard.R.string.dashboard_all_recorded_data_add_data
import life.league.dashboard.R.string.dashboard_all_recorded_data_error_message
import life.league.dashboard.R.string.dashboard_all_recorded_data_title
import life.league.dashboard.R.string.dashboard_error_try_again
import life.league.dashboard.R.string.dashboard_load_more
import life.league.dashboard.dashboardComponent
import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.domain.model.HealthLiteracyDisclaimer
import life.league.dashboard.domain.model.Program
import life.league.dashboard.presentation.aboutdatatype.component.AboutDataTypeModalView
import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataActions
import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataState
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.commons.compose.component.widget.ErrorStateView
import life.league.genesis.commons.compose.component.widget.attrPainterResource
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.genesis.core.theme.compose.shapes.squareBottom
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Stateful entry point that creates or restores the store for metricId and connects it to
 * navigation; it draws nothing itself and hands all layout to AllRecordedDataViewContent.
 */
@Composable
fun AllRecordedDataView(
    metricId: String,
) {

    // This scope belongs to the composition and is handed to the store factory, so any work
    // launched on it is cancelled when this composable leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    // Resolved from the hosting Android View; findNavController throws IllegalStateException if no
    // NavController is attached to that view or its parents, so the screen must be shown inside a
    // navigation graph.
    val navController = LocalView.current.findNavController()

    // The store is saved as its current state and rebuilt from it on restore
    val store = rememberSaveable(
        saver = Saver<Store<AllRecordedDataState, AllRecordedDataActions>, Parcelable>(
            save = { it.state.value },
            restore = { parcelable ->
                dashboardComponent.presentationModule.provideAllRecordedDataStore(
                    coroutineScope,
                    metricId,
                    navController,
                    parcelable as AllRecordedDataState,
                )
            },
        ),
    ) {
        // On first composition there is no saved state, so the factory receives null and builds a
        // fresh store; the restore path above passes the saved AllRecordedDataState instead.
        dashboardComponent.presentationModule.provideAllRecordedDataStore(
            coroutineScope,
            metricId,
            navController,
            null,
        )
    }

    // The State holder is kept alongside the delegated currentState so that loadDataIfNeeded is
    // given the holder itself rather than a single snapshot value.
    val state = store.state.collectAsStateWithLifecycle()
    val currentState by state

    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on currentState, so every new state cancels the running effect and starts another;
    // inside it, repeatOnLifecycle calls loadDataIfNeeded each time the lifecycle reaches RESUMED
    // and cancels that block when it drops below RESUMED. For example, a state change while
    // resumed runs the check once at once, and returning from a paused screen runs it again.
    LaunchedEffect(currentState) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            loadDataIfNeeded(store, state)
        }
    }

    // Each callback becomes one store action, except back navigation, which pops the NavController
    // directly. Because currentState is a delegated local, reading it inside onAddDataClicked
    // fetches the latest state value at click time, so addInputConfig is current when the button
    // is pressed.
    AllRecordedDataViewContent(
        metricId = metricId,
        currentState = currentState,
        onViewAction = { action ->
            store.dispatch(action)
        },
        onNavigationClick = {
            navController.popBackStack()
        },
        onHealthLiteracyModalOpened = { store.dispatch(AllRecordedDataActions.HealthLiteracyModalLoaded) },
        onHealthLiteracyCardClicked = { store.dispatch(AllRecordedDataActions.HealthLiteracyCardClicked) },
        onHealthProgramCardClicked = { program, title, image ->
            store.dispatch(AllRecordedDataActions.ProgramClicked(program, title, image))
        },
        onAddDataClicked = { isEmpty ->
            store.dispatch(
                AllRecordedDataActions.AddDataClicked(
                    metricId = metricId,
                    addInputConfig = currentState.addInputConfig,
                    isEmptyState = isEmpty,
                ),
            )
        },
        onButtonClick = { deeplinkUrl ->
            store.dispatch(AllRecordedDataActions.NavigateToDeeplink(deeplinkUrl, navController))
        }
    )
}

/**
 * Stateless renderer driven only by currentState and callbacks, which lets the previews render it
 * without a store; drawables defaults to the component's drawables but can be overridden, as the
 * previews do.
 */
@Composable
internal fun AllRecordedDataViewContent(
    metricId: String,
    currentState: AllRecordedDataState,
    onViewAction: (AllRecordedDataActions) -> Unit,
    onNavigationClick: () -> Unit,
    onHealthLiteracyModalOpened: () -> Unit,
    onHealthLiteracyCardClicked: () -> Unit,
    onHealthProgramCardClicked: (Program, String, Int) -> Unit,
    onAddDataClicked: (isEmpty: Boolean) -> Unit,
    drawables: DashboardDrawables? = Dashboard.component.drawables,
    onButtonClick: (String) -> Unit,
) {
    // Created before a branch is chosen, so the same sheet state stays remembered while the screen
    // moves between error, loading and loaded; skipHalfExpanded makes show() open the sheet fully
    // expanded instead of half.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    // Needed because the sheet's show() is a suspending call, while the click handler that
    // triggers it is not a coroutine.
    val coroutineScope = rememberCoroutineScope()
    // Branches are tested in order, so hasError wins over isLoading: a state with both flags true
    // shows the error view, and only a state with neither flag reaches the loaded layout.
    when {
        currentState.hasError -> {
            AllRecordedDataErrorView(
                onTryAgainClick = {
                    onViewAction(AllRecordedDataActions.LoadData)
                },
                onNavigationClick = onNavigationClick,
            )
        }

        currentState.isLoading -> GenesisCenteredIntermittentProgressBar()

        else -> {
            // The sheet content is drawn only when healthLiteracy is present and both its
            // cardTitle and healthLiteracyDescription are non-null; if any of them is missing,
            // opening the sheet shows an empty sheet.
            ModalBottomSheetLayout(
                sheetContent = {
                    currentState.healthLiteracy?.run {
                        cardTitle?.let {
                            healthLiteracyDescription?.let {
                                // Shares the sheet state and scope that opened it, and
                                // onModalLoaded reaches the store as HealthLiteracyModalLoaded
                                // through AllRecordedDataView.
                                AboutDataTypeModalView(
                                    dataType = currentState.metricName,
                                    cardTitle = cardTitle,
                                    healthLiteracyDescription = healthLiteracyDescription,
                                    coroutineScope = coroutineScope,
                                    modalBottomSheetState = modalBottomSheetState,
                                    modifier = Modifier.testTag("health literacy modal view"),
                                    onModalLoaded = onHealthLiteracyModalOpened,
                                )
                            }
                        }
                    }
                },
                sheetState = modalBottomSheetState,
                sheetShape = GenesisTheme.shapes.huge.squareBottom(),
            ) {
                // onDisclaimerClick first reports the card click and then launches show(), so the
                // action is dispatched before the sheet's opening animation starts.
                AllRecordedDataLoadedView(
                    metricId = metricId,
                    currentState = currentState,
                    onNavigationClick = onNavigationClick,
                    onViewAction = onViewAction,
                    onDisclaimerClick = {
                        onHealthLiteracyCardClicked()
                        coroutineScope.launch { modalBottomSheetState.show() }
                    },
                    onProgramClick = onHealthProgramCardClicked,
                    onAddDataClicked = onAddDataClicked,
                    drawables = drawables,
                    onButtonClick = onButtonClick,
                )
            }
        }
    }
}

@Composable
private fun AllRecordedDataErrorView(
    onTryAgainClick: () -> Unit,
    onNavigationClick: () -> Unit,
) {
    // Retry dispatches LoadData through onTryAgainClick, and closing uses the same back navigation
    // as the app bar's navigation icon.
    ErrorStateView(
        errorTitle = stringResource(dashboard_all_recorded_data_error_message),
        image = attrPainterResource(errorIconDrawable),
        retryButtonText = stringResource(dashboard_error_try_again),
        onRetry = onTryAgainClick,
        onClose = onNavigationClick,
    )
}

/**
 * Loaded layout whose list order is fixed: a details header, one row per recorded item, an
 * optional load-more row, an optional programs row, and the literacy row last.
 */
@Composable
private fun AllRecordedDataLoadedView(
    metricId: String,
    currentState: AllRecordedDataState,
    onNavigationClick: () -> Unit,
    onViewAction: (AllRecordedDataActions) -> Unit,
    onDisclaimerClick: () -> Unit,
    onProgramClick: (Program, String, Int) -> Unit,
    onAddDataClicked: (isEmpty: Boolean) -> Unit,
    drawables: DashboardDrawables? = Dashboard.component.drawables,
    onButtonClick: (String) -> Unit,
) {
    Column(
        modifier = Modifier.testTag("ALL_RECORDED_DATA_LOADED"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        GenesisTopAppBar(
            title = {
                Text(
                    text = stringResource(dashboard_all_recorded_data_title),
                )
            },
            navigationOnClick = { onNavigationClick() },
            actions = {
                if (currentState.isSelfReportedEnabled) {
                    // Shown only when self-reported data is enabled; the click passes whether
                    // items is empty at that moment, which AllRecordedDataView forwards as
                    // isEmptyState.
                    GenesisButton(
                        text = stringResource(dashboard_all_recorded_data_add_data),
                        style = GenesisButtonStyle.SECONDARY_QUIET,
                        size = GenesisButtonSize.Medium,
                        onClick = {
                            onAddDataClicked(currentState.items.isEmpty())
                        },
                    )
                }
            },
        )
        LazyColumn(
            modifier = Modifier
                .padding(
                    horizontal = GenesisTheme.spacing.one,
                ),
        ) {

            // Each section builder is called to obtain a function, which is then invoked with
            // this, the LazyItemScope of the enclosing item block.
            item {
                // The elvis falls back to the component drawables when a caller explicitly passed
                // null, so this section always receives the component value or an override.
                AllRecordedDataDetailsItem(
                    currentState = currentState,
                    drawables = drawables ?: Dashboard.component.drawables,
                    onButtonClick = onButtonClick,
                    onAddDataClicked = onAddDataClicked,
                )(this)
            }

            // canEdit reuses isSelfReportedEnabled, the same flag that shows the add button, so
            // editing rows and adding data are switched on and off together.
            items(currentState.items) { item ->
                AllRecordedDataItem(
                    item = item,
                    metricId = metricId,
                    canEdit = currentState.isSelfReportedEnabled,
                    onViewAction = onViewAction,
                )
            }
            // Added only when showLoadMoreButton is true, independent of how many items are
            // already listed.
            if (currentState.showLoadMoreButton) {
                item {
                    AllRecordedDataLoadMoreItem(
                        currentState = currentState,
                        onViewAction = onViewAction,
                    )(this)
                }
            }
            // Added for any non-null programs list, including an empty one; only null removes the
            // row.
            if (currentState.recommendedHealthPrograms != null) {
                item {
                    AllRecordedDataProgramsItem(
                        currentState = currentState,
                        onHealthProgramCardClicked = onProgramClick,
                    )(this)
                }
            }
            // Always added, whatever the state; its click goes through onDisclaimerClick, which
            // reports the click and opens the bottom sheet.
            item {
                AllRecordedDataLiteracyItem(
                    currentState = currentState,
                    onHealthLiteracyCardClick = onDisclaimerClick,
                )(this)
            }
        }
    }
}

/**
 * Each preview starts from the same loaded state, varying only items and the disclaimer, so
 * differences between previews come from those fields alone.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(
    showSystemUi = false,
    name = "AllRecordedDataView",
)
@Composable
fun AllRecordedDataPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        // Every callback is a no-op and DashboardDrawables() is passed directly, so the preview
        // renders without a store, navigation or the dashboard component's drawables.
        AllRecordedDataViewContent(
            metricId = "",
            currentState = AllRecordedDataState.INITIAL.copy(
                isLoaded = true,
                metricName = "Step",
                items = sampleAllRecordedDataModelSets,
                showLoadMoreButton = true,
                recommendedHealthPrograms = sampleProgramSets,
            ),
            onViewAction = {},
            onNavigationClick = {},
            onHealthLiteracyModalOpened = {},
            onHealthLiteracyCardClicked = {},
            onHealthProgramCardClicked = { _, _, _ -> },
            onAddDataClicked = { _ -> },
            drawables = DashboardDrawables(),
            onButtonClick = { _ -> },
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(
    showSystemUi = false,
    name = "AllRecordedDataEmptyView",
)
@Composable
fun AllRecordedDataEmptyPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        // Items are empty while showLoadMoreButton stays true, so the list shows the details
        // header and the load-more row with no entry rows between them.
        AllRecordedDataViewContent(
            metricId = "",
            currentState = AllRecordedDataState.INITIAL.copy(
                isLoaded = true,
                metricName = "Step",
                items = listOf(),
                showLoadMoreButton = true,
                recommendedHealthPrograms = sampleProgramSets,
            ),
            onViewAction = {},
            onNavigationClick = {},
            onHealthLiteracyModalOpened = {},
            onHealthLiteracyCardClicked = {},
            onHealthProgramCardClicked = { _, _, _ -> },
            onAddDataClicked = { _ -> },
            drawables = DashboardDrawables(),
            onButtonClick = { _ -> },
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(
    showSystemUi = false,
    name = "AllRecordedDataViewDisclaimer",
)
@Composable
fun AllRecordedDataWithDisclaimerPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        // Same state as the first preview except for an added healthLiteracyDisclaimer, so any
        // difference in the rendered list comes from that field.
        AllRecordedDataViewContent(
            metricId = "",
            currentState = AllRecordedDataState.INITIAL.copy(
                isLoaded = true,
                metricName = "Step",
                items = sampleAllRecordedDataModelSets,
                showLoadMoreButton = true,
                recommendedHealthPrograms = sampleProgramSets,
                healthLiteracyDisclaimer = HealthLiteracyDisclaimer(null, "Disclaimer", "This information is not medical advice."),
            ),
            onViewAction = {},
            onNavigationClick = {},
            onHealthLiteracyModalOpened = {},
            onHealthLiteracyCardClicked = {},
            onHealthProgramCardClicked = { _, _, _ -> },
            onAddDataClicked = { _ -> },
            drawables = DashboardDrawables(),
            onButtonClick = { _ -> },
        )
    }
}

/**
 * Public, reusable load-more control; the Row fills the width and centres the single button
 * horizontally.
 */
@Composable
fun LoadMoreButton(
    enabled: Boolean,
    onLoadMoreButtonClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // Fully qualified because the core GenesisButton is imported under the same simple name;
        // this selects the commons button, which takes a ButtonStyle and an enabled flag passed
        // straight through from the caller.
        life.league.genesis.commons.compose.component.button.GenesisButton(
            text = stringResource(dashboard_load_more),
            style = ButtonStyle.Secondary,
            enabled = enabled,
            onClick = { onLoadMoreButtonClick() },
            modifier = Modifier
                .padding(GenesisTheme.spacing.half)
                .testTag("ALL_RECORDED_DATA_LOAD_MORE"),
        )
    }
}
