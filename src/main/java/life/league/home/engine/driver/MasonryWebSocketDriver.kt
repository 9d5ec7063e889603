/*
 * Drives the Masonry engine from a per-user widget configuration and builds nodes lazily in
 * layers. fetch and fetchWithLoader return a root loader node at once. That node's async callback
 * loads the user and the widget list, then builds one loader node per widget. Each loader's own
 * async callback fetches that widget's data and maps it to a final node. A span counter set to the
 * widget count drops as each widget fetch returns, and the root trace finishes when it reaches
 * zero. The renderer controller lives in the companion object, so all instances share one renderer
 * set, while state and action controllers belong to each instance.
 */
package life.league.home.engine.driver

import androidx.compose.runtime.Composable
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import life.league.core.extension.ifNullOrEmpty
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.repository.UserRepository
import life.league.core.util.Log
import life.league.home.analytics.MasonryScreenAnalytics
import life.league.home.configuration.masonryComponent
import life.league.home.data.models.ConfigWidget
import life.league.home.data.models.DisplayMasonryWidget
import life.league.home.data.models.MasonryRemoteParameters
import life.league.home.data.repository.MasonryRepository
import life.league.home.engine.defaults.legacy.MasonryDefaultWebSocketActions
import life.league.home.engine.defaults.legacy.MasonryDefaultWebSocketRenderers
import life.league.home.engine.driver.mapper.MasonryEngineMapper
import life.league.home.engine.node.MasonryWebSocketNode
import life.league.home.engine.node.properties.MasonryLoaderRendererProperties
import life.league.home.engine.node.properties.MasonryRootLoaderRendererProperties
import life.league.home.engine.node.properties.MasonryRootRendererProperties
import life.league.home.engine.node.properties.parent.MasonryParentNodeInfo
import life.league.home.featureflags.MasonryFeatureFlags
import life.league.home.main.usecases.DismissWidgetUseCase
import life.league.home.main.usecases.data.MasonryWidgetDataFetchUseCase
import life.league.masonry.ux.engine.MasonryEngine
import life.league.masonry.ux.engine.action.controller.MasonryEngineActionController
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.driver.MasonryEngineDriver
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.controller.MasonryEngineRendererController
import life.league.masonry.ux.engine.state.MasonryEngineDriverConfiguration
import life.league.masonry.ux.engine.state.MasonryEngineStateController
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.observability.instrumentation.operation.ObservabilityOperation
import life.league.observability.transactions.ObservabilityTransactionStatus
import life.league.observability.transactions.TracerTokenMap
import util.UuidGenerator

class MasonryWebSocketDriver constructor(
    private val configKey: String,
    private val analytics: MasonryScreenAnalytics,
    private val apiParams: MasonryRemoteParameters = MasonryRemoteParameters(),
    private val embedded: Boolean = false,
    private val userRepository: UserRepository = masonryComponent.userRepository,
    private val masonryRepository: MasonryRepository = masonryComponent.useCaseModule.masonryRepository,
    private val featureFlagsRepository: FeatureFlagsRepository = masonryComponent.featureFlagsRepository,
    private val widgetDataUseCase: MasonryWidgetDataFetchUseCase = masonryComponent.useCaseModule.provideMasonryWidgetDataFetchUseCase(),
    private val observabilityTracer: MasonryObservabilityTracer = masonryComponent.masonryObservabilityTracer,
    dismissWidgetUseCase: DismissWidgetUseCase = masonryComponent.useCaseModule.provideDismissWidgetUseCase(),
) : MasonryEngineDriver<String> {

    /**
     * Seeded with the config key and the default parameters already converted to a query map.
     */
    private val stateController = MasonryEngineStateController(
        MasonryEngineDriverConfiguration(configKey, apiParams.toQueryMap())
    )
    private val actionController = MasonryEngineActionController(
        actionMap = MasonryEngine.actionMap(),
        eventMap = MasonryEngine.eventMap(),
        stateController = stateController
    )
    /**
     * rendererController resolves to the companion-level instance shared by every driver.
     */
    private val controller = MasonryEngineController(
        actionController = actionController,
        rendererController = rendererController,
        stateController = stateController,
        validationController = MasonryEngine.validationController()
    )
    /**
     * Token of the trace opened by the latest createRootNode call; a later root load replaces it.
     */
    private var observabilityToken: TracerTokenMap? = null
    /**
     * Widget fetches still outstanding for the current root; createRootNode sets it and
     * traceWidget decrements it.
     */
    private var spanCount = 0

    /**
     * Default WebSocket actions are registered on this instance's action controller at
     * construction, together with the dismiss-widget use case.
     */
    init {
        MasonryDefaultWebSocketActions(
            actionController = actionController,
            dismissWidgetUseCase = dismissWidgetUseCase
        ).register()
    }

    /**
     * Does no loading here: it returns a root loader whose async callback does the real work, so
     * params are ignored and the result is always a success.
     */
    override suspend fun fetch(
        reference: String,
        params: Map<String, Any?>
    ): Result<MasonryEngineNode> {
        return Result.success(createRootLoaderNode(reference = reference))
    }

    override fun configKey() = configKey

    override fun controller() = controller

    /**
     * Same as fetch, but the caller supplies a composable loader; a null loader is passed through
     * unchanged.
     */
    suspend fun fetchWithLoader(
        reference: String,
        loader: (@Composable () -> Unit)?
    ): Result<MasonryEngineNode> {
        return Result.success(
            createRootLoaderNode(
                reference = reference,
                loader = loader
            )
        )
    }

    /**
     * The root loader's id and type are both loader-root, and its async callback ignores the
     * parameter map it receives.
     */
    private suspend fun createRootLoaderNode(
        reference: String,
        loader: (@Composable () -> Unit)? = null
    ): MasonryEngineNode =
        MasonryWebSocketNode(
            id = ROOT_LOADER_RENDERER_TYPE,
            type = ROOT_LOADER_RENDERER_TYPE,
            configKey = configKey,
            properties = MasonryRootLoaderRendererProperties(loader),
            async = { _: Map<String, Any> ->
                createRootNode(reference)
            },
            analytics = analytics
        )

    private suspend fun createRootNode(reference: String): Result<MasonryEngineNode> {
        observabilityToken = observabilityTracer.start(
            "Root node: $reference",
            ObservabilityOperation.OPERATION_NETWORK_CALLS
        )

        // Takes only the first emission of the user flow; a non-Success outcome or a missing value
        // ends the trace as FAILED and returns a failure.
        val user = userRepository.getUser().first().getOrNull()
            ?: run {
                observabilityTracer.finish(observabilityToken, ObservabilityTransactionStatus.FAILED)
                return error("Error: Fetching user profile data.")
            }
        // Requests the version 2 widget list; a blank reference falls back to the configType
        // feature flag.
        val config = masonryRepository.getMasonryWidgetsList(
            version = 2,
            userId = user.userId,
            appId = reference.ifBlank { featureFlagsRepository.getValue(MasonryFeatureFlags.configType) },
            remoteParams = apiParams
        ).first().getOrNull()
            ?: run {
                observabilityTracer.finish(observabilityToken, ObservabilityTransactionStatus.FAILED)
                return error("Error: Fetching the masonry configuration")
            }

        // Example: a config whose type is home gives the root id root-home, which every widget
        // loader receives as its parent id.
        val id = "root-${config.type}"
        val nodes = config.widgets.mapIndexed { index, widget ->
            createWidgetLoaderNode(widget, index, id)
        }
        // One span per widget; each loader's later async call decrements it once through
        // traceWidget, whether the fetch succeeds or fails.
        spanCount = nodes.size
        // With no widgets, no callback will ever decrement the counter, so the trace is closed
        // here.
        if (spanCount == 0) {
            observabilityToken?.let { observabilityTracer.finish(it, ObservabilityTransactionStatus.SUCCESS) }
        }

        return Result.success(
            MasonryWebSocketNode(
                id = id,
                type = ROOT_RENDERER_TYPE,
                configKey = configKey,
                properties = MasonryRootRendererProperties(
                    items = nodes,
                    embedded = embedded
                ),
                async = null,
                analytics = analytics
            )
        )
    }

    private suspend fun createWidgetLoaderNode(
        widget: ConfigWidget,
        indexInParent: Int,
        parentId: String
    ): MasonryEngineNode {
        // The loader's properties carry only the widget's loading config type; the real data is
        // fetched later in createWidgetNode.
        val type = widget.loadingConfig.type
        // A random suffix keeps loader ids distinct even when widgets share an id.
        return MasonryWebSocketNode(
            id = "loader-${widget.widgetId}-${generateRandomId()}",
            type = LOADER_RENDERER_TYPE,
            configKey = configKey,
            properties = MasonryLoaderRendererProperties(type),
            async = { _: Map<String, Any> ->
                createWidgetNode(widget, indexInParent, parentId)
            },
            analytics = analytics
        )
    }

    private suspend fun createWidgetNode(
        widget: ConfigWidget,
        position: Int,
        parentNodeId: String
    ): Result<MasonryEngineNode> {
        // widgetType 2 and the api_params string from the widget's actions select the data, and
        // only the first emission is used.
        val outcome = widgetDataUseCase.getWidgetData(
            widgetType = 2,
            configKey = getWidgetParams(widget).orEmpty(),
            widgetId = widget.widgetId
        ).first()
        return when (outcome) {
            is Success<*> -> {
                // The span is counted before validation, so a widget with empty data or a null
                // type still closes its span.
                traceWidget()
                val widgetData = outcome.response as DisplayMasonryWidget
                // Empty data and a null type each end in a logged failure rather than a node.
                if (!widgetData.dataIsNotEmpty()) {
                    Log.e(tag = TAG, msg = "Error: Empty widget data")
                    return error("Error: Empty widget data")
                }
                if (widgetData.type == null) {
                    Log.e(tag = TAG, msg = "Error: Null type")
                    return error("Error: Null type")
                }
                // The mapper derives the node type and properties from the fetched widget data.
                val mapper = MasonryEngineMapper(
                    widget = widgetData,
                    analytics = analytics,
                    configKey = configKey
                )
                // A null or blank module key falls back to the default namespace.
                val namespace = getNamespaceFromModuleKey(widgetData.moduleKey)
                // Position and parent id tie the final node back to its slot under the root node.
                val parentInfo = MasonryParentNodeInfo(
                    indexInParent = position,
                    parentId = parentNodeId
                )
                // A fresh random suffix on each fetch gives the same widget a new id every time it
                // loads.
                val id = "${widget.widgetId}-${generateRandomId()}"
                Result.success(
                    MasonryWebSocketNode(
                        id = id,
                        type = mapper.type(),
                        configKey = configKey,
                        namespace = namespace,
                        properties = mapper.properties(parentInfo, id),
                        async = null,
                        analytics = analytics
                    )
                )
            }

            is Failure -> {
                // Failures also close a span, so the root trace can still finish.
                traceWidget()
                Log.e(
                    TAG,
                    "Error fetching widget ${widget.widgetId} data: ${outcome.errorResponse}",
                    outcome.throwable,
                    true,
                    moduleName = "masonry-core"
                )
                // Without a throwable, it builds an IOException in the form code: response, for
                // example 500: followed by the error body.
                Result.failure(
                    outcome.throwable ?: IOException("${outcome.errorCode}: ${outcome.errorResponse}")
                )
            }
        }
    }

    // Finishes the root trace once every widget has reported back.
    private fun traceWidget() {
        spanCount--
        if (spanCount == 0) {
            observabilityToken?.let { observabilityTracer.finish(it, ObservabilityTransactionStatus.SUCCESS) }
        }
    }

    companion object {
        private const val TAG = "MasonryEngineWebSocketDriver"
        /**
         * Built once, when the companion is initialized, with the default WebSocket renderers
         * registered on it; every driver instance shares it.
         */
        private val rendererController = MasonryEngineRendererController(MasonryEngine.wsRendererMap()).also {
            MasonryDefaultWebSocketRenderers(it).register()
        }

        private const val ROOT_RENDERER_TYPE = "root"
        /**
         * Used as both the id and the type of the root loader node.
         */
        private const val ROOT_LOADER_RENDERER_TYPE = "loader-root"
        private const val LOADER_RENDERER_TYPE = "loader"
    }
}

/**
 * Tag for the package-level helpers below; inside the class body, TAG resolves to the companion's
 * constant, which has the same value.
 */
private const val TAG = "MasonryEngineWebSocketDriver"

/**
 * Logs the message and wraps it in an Exception failure. Same-package declarations take precedence
 * over the standard library's default-imported error, so return error(...) in this package yields
 * a Result instead of throwing.
 */
internal fun <T> error(errorMessage: String): Result<T> {
    Log.e(TAG, errorMessage)
    return Result.failure(Exception(errorMessage))
}

private const val RANDOM_ID_LENGTH = 7

/**
 * The inclusive range 0..RANDOM_ID_LENGTH keeps characters 0 through 7 of the generated string,
 * eight characters in all.
 */
internal fun generateRandomId(): String {
    return UuidGenerator.generate("toString(...)")
        .substring(range = 0..RANDOM_ID_LENGTH)
}

/**
 * Looks for the action whose linkUrl is get_widget_data, then its api_params parameter, and
 * returns that value through ifNullOrEmpty with an empty default; the caller still applies
 * orEmpty.
 */
internal fun getWidgetParams(widget: ConfigWidget): String? {
    return ifNullOrEmpty(widget.actionsData
        .firstOrNull { it.linkUrl == "get_widget_data" }
        ?.params?.firstOrNull { it.key == "api_params" }
        ?.value, "")
}

/**
 * Collapses an outcome to its response on Success and to null for anything else, dropping the
 * failure details.
 */
internal fun <T> Outcome<T>.getOrNull(): T? {
    return when (this) {
        is Success -> { response }
        else -> null
    }
}

/**
 * Example: a null, empty or whitespace-only key gives default; any other key is returned
 * unchanged.
 */
internal fun getNamespaceFromModuleKey(moduleKey: String?) =
    if (moduleKey.isNullOrBlank()) "default"
    else moduleKey
