/*
 * Turns a LoadWidgetList action into a config fetch followed by concurrent per-widget data
 * fetches, reporting progress to the store through dispatch. The config result first yields one
 * loader placeholder per widget. Each widget is then fetched through fetchRemoteWidgetData, shaped
 * by getWidgetParams and getDeprecatedCustomWidgetData. Each usable result becomes an
 * UpdateWidget, and reportWidgetRenderError logs the rest. One tracer span, started before the
 * config fetch, is shared by the whole run and closed on config failure, on a widget stream error
 * or when the widget stream completes.
 */
package life.league.home.store.sideeffects

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

import life.league.core.extension.ifNullOrEmpty
import life.league.core.util.Log
import life.league.home.data.models.ConfigWidget
import life.league.home.data.models.MasonryRemoteParameters
import life.league.home.main.usecases.data.DeprecatedCustomWidgetConfigData
import life.league.home.main.usecases.data.MasonryConfigFetchUseCase
import life.league.home.main.usecases.data.MasonryWidgetDataFetchUseCase
import life.league.home.store.MasonryListState
import life.league.home.store.MasonryStoreAction
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.observability.instrumentation.operation.ObservabilityOperation
import life.league.observability.tracer.ObservabilityTracer
import life.league.observability.transactions.ObservabilityTransactionStatus
import life.league.observability.transactions.TracerTokenMap

/**
 * Implements the store's side-effect function type, so the store calls an instance directly with
 * dispatch, the current state and the action.
 */
class LoadWidgetsSideEffect(
    private val configFetchUseCase: MasonryConfigFetchUseCase,
    private val widgetDataFetchUseCase: MasonryWidgetDataFetchUseCase,
    internal val observabilityTracer: ObservabilityTracer?,
    private val backendVersion: Int = 2,
    private val containerParams: MasonryRemoteParameters = MasonryRemoteParameters(),
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : suspend ((MasonryStoreAction) -> Unit, MasonryListState, MasonryStoreAction) -> Unit {

    private val spanName = "masonry_load_widgets"
    private val spanOperation = ObservabilityOperation.OPERATION_NETWORK_CALLS.operation

    override suspend fun invoke(
        dispatch: (MasonryStoreAction) -> Unit,
        state: MasonryListState,
        action: MasonryStoreAction
    ) {
        // Only LoadWidgetList starts work, and every other action is ignored without touching
        // state or the tracer.
        when (action) {
            is MasonryStoreAction.LoadWidgetList -> {
                getWidgetConfig(action, dispatch)
            }

            else -> {}
        }
    }

    /**
     * Maps each result from the use case's flow to display data tagged with the widget's config
     * index and id. A Failure is logged remotely (local = false) and becomes null, so the flow
     * keeps going and the null is later passed to reportWidgetRenderError.
     */
    internal fun fetchRemoteWidgetData(
        widget: ConfigWidget,
        widgetIndex: Int
    ) = widgetDataFetchUseCase.getWidgetData(
        backendVersion,
        getWidgetParams(widget),
        widget.widgetId,
        getDeprecatedCustomWidgetData(widget)
    )
        .map { result ->
            when (result) {
                is Success -> {
                    MasonryListItem.MasonryConfigWidgetDisplayData(
                        widgetData = result.response,
                        widgetConfigIndex = widgetIndex,
                        widgetId = widget.widgetId
                    )
                }
                is Failure -> {
                    Log.e(
                        "LoadWidgetsSideEffect",
                        "Error fetching widget ${widget.widgetId} data: ${result.errorResponse}",
                        result.throwable,
                        local = false,
                        moduleName = "masonry-core"
                    )
                    null
                }
            }
        }

    // Legacy widgets are described to the data fetch through a deprecated custom widget config
    private fun getDeprecatedCustomWidgetData(widget: ConfigWidget): DeprecatedCustomWidgetConfigData? {
        // Welcome-banner handling applies only below backend version 2. For example, version 1
        // with type "custom_component" qualifies, but version 2 with the same type qualifies only
        // if its custom type is in the allow-list.
        val isWelcomeBanner = backendVersion < 2 &&
            (widget.deprecatedWidgetType == "custom_component" ||
                widget.deprecatedWidgetType == "welcome_banner")
        val customWidgetTypes = getDeprecatedCustomWidgetTypes()
        val validCustomComponent = customWidgetTypes.contains(widget.deprecatedCustomWidgetType)

        val welcomeBanner = "welcome_banner"
        // With deprecatedWidgetType "welcome_banner", both the type and the module key are forced
        // to fixed values. Otherwise the widget's own deprecated custom type and module key are
        // passed through unchanged.
        return if (isWelcomeBanner || validCustomComponent) {
            DeprecatedCustomWidgetConfigData(
                customWidgetType = if (widget.deprecatedWidgetType == "welcome_banner") {
                    welcomeBanner
                } else {
                    widget.deprecatedCustomWidgetType
                },
                moduleKey = if (widget.deprecatedWidgetType == "welcome_banner") {
                    "welcome banner"
                } else {
                    widget.deprecatedModuleKey
                },
                actions = widget.actionsData
            )
        } else {
            // Null tells the data fetch that the widget is not a legacy custom widget.
            null
        }
    }

    /**
     * Custom widget types listed here get deprecated config data at every backend version.
     */
    private fun getDeprecatedCustomWidgetTypes(): List<String> {
        return listOf(
            "optin_campaign_progress_activity_stack",
            "programs_and_challenges_progress_stack"
        )
    }

    private suspend fun getWidgetConfig(
        action: MasonryStoreAction.LoadWidgetList,
        dispatch: (MasonryStoreAction) -> Unit
    ) {
        // The config fetch, the widget fetches and every dispatch call run on the injected
        // dispatcher, which is IO by default.
        withContext(dispatcher) {
            // An empty token stands in when there is no tracer, and it is only read inside
            // tracer-guarded blocks.
            var tracerToken = TracerTokenMap()
            if (observabilityTracer != null) {
                tracerToken = observabilityTracer.startSpan(spanName, spanOperation)
            }
            configFetchUseCase.getConfig(
                placement = backendVersion,
                containerID = action.configKey,
                params = containerParams
            ).collect { result ->
                when (result) {
                    is Success -> {
                        // One loader per widget, in config order, is dispatched before any data
                        // arrives so that placeholders exist for the later updates.
                        val loaderTypes =
                            result.response.map {
                                MasonryListItem.MasonryLoaderData(it.loadingConfig.type)
                            }
                        dispatch(MasonryStoreAction.SetLoaderData(loaderData = loaderTypes))

                        // Shared between catch and onCompletion so that a caught error finishes
                        // the span as FAILED and is not followed by a second SUCCESS finish.
                        var widgetFetchFailed = false
                        // flatMapMerge collects the per-widget flows concurrently, so results
                        // arrive in completion order rather than config order. widgetConfigIndex
                        // is what ties each result back to its slot.
                        result.response.asFlow()
                            .flatMapMerge { data ->
                                fetchRemoteWidgetData(data, getWidgetIndex(result.response, data.widgetId))
                            }
                            .catch { e ->
                                widgetFetchFailed = true
                                // catch only sees exceptions thrown upstream. Failure results
                                // never reach it because fetchRemoteWidgetData has already turned
                                // them into null.
                                if (observabilityTracer != null) {
                                    observabilityTracer.setSpanStatus(
                                        tracerToken,
                                        ObservabilityTransactionStatus.FAILED
                                    )
                                    observabilityTracer.finishSpan(tracerToken)
                                }
                                Log.e("LoadWidgetsSideEffect", "Error fetching widget data", e)
                            }
                            .onCompletion {
                                // Because catch swallows the error, onCompletion still runs
                                // afterwards. It also runs when the config holds no widgets, which
                                // finishes the span as SUCCESS.
                                if (observabilityTracer != null && !widgetFetchFailed) {
                                    observabilityTracer.setSpanStatus(
                                        tracerToken,
                                        ObservabilityTransactionStatus.SUCCESS
                                    )
                                    observabilityTracer.finishSpan(tracerToken)
                                }
                                // Sent on every end of the widget stream, including after a caught
                                // error, so loading always stops once the config has succeeded.
                                dispatch(MasonryStoreAction.LoadingComplete)
                            }
                            .collect { results ->
                                if (results != null &&
                                    results.widgetData.dataIsNotEmpty() &&
                                    results.widgetConfigIndex != -1
                                ) {
                                    // Only a non-null result with non-empty data and a found index
                                    // updates the store.
                                    dispatch(
                                        MasonryStoreAction.UpdateWidget(
                                            widget = results
                                        )
                                    )
                                } else {
                                    // Every rejected result is routed here so that the reason is
                                    // logged.
                                    reportWidgetRenderError(results)
                                }
                            }
                    }
                    is Failure -> {
                        // On config failure no loaders or LoadingComplete are dispatched. The span
                        // fails and the store instead gets DisplayConfigError.
                        Log.e(
                            "LoadWidgetsSideEffect",
                            "Error fetching config: ${result.errorResponse}",
                            result.throwable,
                            local = false,
                            moduleName = "masonry-core"
                        )
                        if (observabilityTracer != null) {
                            observabilityTracer.setSpanStatus(
                                tracerToken,
                                ObservabilityTransactionStatus.FAILED
                            )
                            observabilityTracer.finishSpan(tracerToken)
                        }
                        dispatch(
                            MasonryStoreAction.DisplayConfigError(
                                errorMessage = result.errorResponse
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * findLast picks the last widget with the id, and indexOf then returns the first element equal
     * to it. For ids [a, b], "b" gives 1. An unknown id gives null, and indexOf(null) on this
     * non-null list returns -1.
     */
    internal fun getWidgetIndex(
        widgets: List<ConfigWidget>,
        widgetId: String
    ) = widgets.indexOf(widgets.findLast { it.widgetId == widgetId })

    /**
     * Reads the "api_params" value from the action whose linkUrl is "get_widget_data". The result
     * is handed to ifNullOrEmpty with an empty string as the alternative, for when the action or
     * the param is absent.
     */
    private fun getWidgetParams(widget: ConfigWidget) =
        ifNullOrEmpty(widget.actionsData.find { it.linkUrl == "get_widget_data" }?.params?.find {
            it.key == "api_params"
        }?.value, "")

    /**
     * Checks run in order and the first match decides the message. These logs stay local (local =
     * true), unlike fetch failures, and a widget that passes every check logs nothing.
     */
    internal fun reportWidgetRenderError(widget: MasonryListItem.MasonryConfigWidgetDisplayData?) {
        when {
            widget == null -> run {
                Log.e("LoadWidgetsSideEffect", "Widget null, widget not rendered", local = true)
            }

            widget.widgetConfigIndex == -1 -> run {
                Log.e(
                    "LoadWidgetsSideEffect",
                    "Widget ${widget.widgetId} has invalid index, widget not rendered",
                    local = true
                )
            }
            !widget.widgetData.dataIsNotEmpty() -> run {
                Log.w(
                    "LoadWidgetsSideEffect",
                    "Widget ${widget.widgetId} data is empty, widget not rendered",
                    local = true
                )
            }
        }
    }
}
