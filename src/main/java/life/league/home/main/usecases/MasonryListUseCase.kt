package life.league.home.main.usecases

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import life.league.core.state.MVIStore
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.analytics.MasonryDefaultAnalytics
import life.league.home.analytics.MasonryScreenAnalytics
import life.league.home.configuration.masonryComponent
import life.league.home.contract.data.MasonryWidgetAction
import life.league.home.data.models.MasonryRemoteParameters
import life.league.home.store.MasonryListReducer
import life.league.home.store.MasonryListState
import life.league.home.store.MasonryStoreAction
import life.league.home.store.WidgetList
import life.league.home.store.sideeffects.DismissWidgetSideEffect
import life.league.home.store.sideeffects.MasonryListItem

/**
 * Masonry list use case
 */
class MasonryListUseCase {
    /**
     * Read when MasonryList builds its load side effect, so set it before that call first
     * composes.
     */
    var masonryListOverride: MasonryListOverride? = null

    data class MasonryListOverride(
        val configOverride: String? = null,
        val widgetListOverride: List<WidgetOverride> = emptyList(),
    ) {
        data class WidgetOverride(
            val widgetId: String,
            val widgetData: String
        )
    }


    /**
     * Masonry store side effects
     */
    private val dismissWidgetSideEffect: DismissWidgetSideEffect =
        masonryComponent.dismissWidgetSideEffect

    /**
     * Masonry composable
     * @param handleConfigFetchError called with the error message when loading the config fails
     * @param refreshKey when refresh key changes, config is loaded
     * @param configKey config to load for list of widgets
     * @param masonryScreenAnalytics screen analytics
     */
    @Composable
    fun MasonryList(
        handleDeeplink: (String) -> Unit,
        handleConfigFetchError: (String) -> Unit,
        modifier: Modifier = Modifier,
        refreshKey: Any = Unit,
        page: Int = 2,
        configKey: String = "",
        masonryScreenAnalytics: MasonryScreenAnalytics = MasonryDefaultAnalytics(configKey),
        widgetSpacing: @Composable () -> Dp = {
            GenesisTheme.spacing.oneAndHalf
        },
        paddingValues: PaddingValues = PaddingValues(
            bottom = GenesisTheme.spacing.oneAndHalf
        ),
        masonryRemoteParameters: MasonryRemoteParameters = MasonryRemoteParameters()
    ) {
        val scope = rememberCoroutineScope()
        // This runs on every recomposition, but the remembered store keeps only the first
        // instance.
        val sideEffect = masonryComponent.loadWidgetsSideEffectFactory(
            page,
            masonryRemoteParameters,
            masonryListOverride
        )
        val initialState = MasonryListState()
        val reducer = MasonryListReducer()
        // The store is remembered without keys, so only the side effect, reducer and initial state
        // from the first composition are used. Later changes to page, masonryRemoteParameters or
        // masonryListOverride do not reach it.
        val store = remember {
            MVIStore(
                scope,
                initialState,
                reducer,
                listOf(sideEffect, dismissWidgetSideEffect)
            )
        }
        val viewState by store.state.collectAsStateWithLifecycle()

        // Runs on first composition and again whenever refreshKey or configKey changes. Passing a
        // new refreshKey reloads the same config.
        LaunchedEffect(refreshKey, configKey) {
            store.dispatch(MasonryStoreAction.LoadWidgetList(configKey))
        }

        // Keyed on the whole state, so a non-blank error is reported again whenever any other
        // state field changes while it is still set.
        LaunchedEffect(viewState) {
            if (viewState.errorMessage.isNotBlank()) {
                handleConfigFetchError(viewState.errorMessage)
            }
        }

        when {

            // Loading takes priority over a populated list. If neither branch matches, such as an
            // empty list or an error, nothing is drawn.
            viewState.loadingConfigState -> {
                GenesisCenteredIntermittentProgressBar()
            }

            viewState.widgetList.widgetList.isNotEmpty() -> {
                // Dismiss sends the widget list as it was when this composition ran.
                DisplayLoadedList(
                    viewState.widgetList,
                    masonryScreenAnalytics,
                    widgetSpacing,
                    handleDeeplink,
                    paddingValues,
                    modifier,
                ) { widgetId, action ->
                    store.dispatch(
                        MasonryStoreAction.DismissWidget(
                            widgetId,
                            viewState.widgetList,
                            action
                        )
                    )
                }
            }
        }
    }

    @Composable
    private fun DisplayLoadedList(
        masonryData: WidgetList,
        analytics: MasonryScreenAnalytics,
        widgetSpacing: @Composable () -> Dp,
        handleDeeplink: (String) -> Unit,
        paddingValues: PaddingValues,
        modifier: Modifier = Modifier,
        secondaryAction: (String, MasonryWidgetAction) -> Unit
    ) {
        // Held inside this function, so the scroll position resets when the loader replaces the
        // list.
        val listState = rememberLazyListState()

        LazyColumn(
            modifier = modifier,
            state = listState,
            contentPadding = paddingValues,
            content = {
                items(masonryData.widgetList) { widget ->

                    when (widget) {

                        is MasonryListItem.MasonryLoaderData -> {
                            DisplayLoader().Display(widget)
                        }


                        is MasonryListItem.MasonryConfigWidgetDisplayData -> {
                            // Group widgets get no dismiss callback, so only card widgets can
                            // trigger DismissWidget.
                            if (!widget.widgetData.isGroupWidget()) {
                                DisplayCardWidget().DisplayWidget(
                                    widget.widgetData,
                                    analytics,
                                    widget = { widgetAction ->
                                        secondaryAction(
                                            widget.widgetId, widgetAction
                                        )
                                    },
                                    contentPadding = widgetSpacing,
                                    handleDeeplink = { handleDeeplink(it) })
                            } else {
                                DisplayGroupWidget().DisplayWidget(
                                    widget.widgetData,
                                    analytics,
                                    widget = widgetSpacing,
                                    handleDeeplink = { handleDeeplink(it) })
                            }
                        }
                    }
                }
            }
        )

        // Given the same list state as the LazyColumn, so it can act on the current scroll
        // position and data.
        ScrollTopIfNeeded(listState, masonryData)
    }
}

/**
 * Scrolls to the top only if the list holds the widget with config index 0; the Unit key runs the
 * scroll once per composition entry.
 */
@Composable
internal fun ScrollTopIfNeeded(state: LazyListState, list: WidgetList) {
    val widget = list.widgetList.firstOrNull {data->
        data is MasonryListItem.MasonryConfigWidgetDisplayData && data.widgetConfigIndex == 0
    } ?: return
    LaunchedEffect(Unit) { state.animateScrollToItem(0) }
}
