/*
 * Drives the Masonry engine from REST responses: each fetch resolves a node endpoint, requests it
 * through the repository, and maps the response into an engine node tree. The state, renderer and
 * action controllers are built once per driver and wrapped in one engine controller. The state
 * controller is shared and receives parent-child links, root info and initial form values from
 * every successful response. Nested async nodes are fetched lazily through a handler given to the
 * mapper, which routes them to fetchAsyncNode. One observability trace, opened on each root fetch,
 * is finished when the async tracker reports all outstanding nodes complete.
 */
package life.league.home.engine.driver

import androidx.compose.runtime.internal.StabilityInferred
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.home.configuration.masonryComponent
import life.league.home.data.models.MasonryRemoteParameters
import life.league.home.engine.driver.mapper.extractInitialFormFieldValues
import life.league.home.engine.driver.mapper.linkParentChildNodes
import life.league.home.engine.driver.mapper.toMasonryEngineNode
import life.league.home.extensions.stripQueryParams
import life.league.home.featureflags.MasonryFeatureFlags
import life.league.home.logger.MasonryLogger
import life.league.home.v2data.model.node.MasonryDataResponse
import life.league.home.v2data.repository.MasonryRepository
import life.league.masonry.ux.engine.MasonryEngine
import life.league.masonry.ux.engine.action.controller.MasonryEngineActionController
import life.league.masonry.ux.engine.action.defaults.MasonryErrorAction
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

@StabilityInferred(parameters = 0)
class MasonryRESTDriver internal constructor(
    private val configKey: String,
    private val embedded: Boolean = false,
    private val apiParams: MasonryRemoteParameters = MasonryRemoteParameters(),
    private val additionalHeaders: Map<String, String> = emptyMap(),
    private val featureFlagsRepository: FeatureFlagsRepository = masonryComponent.featureFlagsRepository,
    private val masonryRepository: MasonryRepository = masonryComponent.masonryDataModule.provideMasonryRepositoryV2(),
    private val observabilityTracer: MasonryObservabilityTracer = masonryComponent.masonryObservabilityTracer,
) : MasonryEngineDriver<String> {

    /**
     * Token of the trace opened by the latest root fetch; fetchNode overwrites it, and
     * handleOutcome closes it for both root and nested responses.
     */
    private var observabilityToken: TracerTokenMap? = null

    /**
     * Tracks pending async nodes; it is handed to the mapper, and each outcome removes one entry,
     * so the trace ends only when a removal reports ALL_COMPLETE.
     */
    private val asyncTracker: MasonryAsyncNodeTracker = MasonryAsyncNodeTracker()

    companion object {
        private const val TAG = "MasonryRESTDriver"
    }

    /**
     * Seeded with the config key, default API parameters and extra headers; the action controller
     * and the engine controller share this one instance.
     */
    private val stateController = MasonryEngineStateController(
        driverConfiguration = MasonryEngineDriverConfiguration(
            configKey = configKey,
            apiParams = apiParams.parameters,
            additionalHeaders = additionalHeaders),
    )

    private val rendererController = MasonryEngineRendererController(MasonryEngine.rendererMap())

    private val actionController = MasonryEngineActionController(
        actionMap = MasonryEngine.actionMap(),
        eventMap = MasonryEngine.eventMap(),
        stateController = stateController)

    private val controller = MasonryEngineController(
        actionController = actionController,
        rendererController = rendererController,
        stateController = stateController,
        validationController = MasonryEngine.validationController(),
    )

    /**
     * Merges the driver's default parameters with the per-call ones, and on a key clash the
     * per-call value wins because Map plus keeps the right-hand entry. Example: defaults {a=1} and
     * params {a=2, b=3} give {a=2, b=3}.
     */
    override suspend fun fetch(
        url: String,
        params: Map<String, Any?>,
    ): Result<MasonryEngineNode> {
        // The cast applies only to params, because as binds tighter than plus.
        @Suppress("UNCHECKED_CAST")
        val fetchParams = HashMap(apiParams.parameters + params as Map<String, Any>)
        val queryParams = MasonryRemoteParameters(fetchParams).toQueryMap()
        return fetchNode(url, queryParams)
    }

    private suspend fun fetchAsyncNode(
        url: String,
        nodeId: String,
        parameters: MasonryRemoteParameters = MasonryRemoteParameters()
    ): Result<MasonryEngineNode> {
        val queryParams = parameters.toQueryMap()
        // Async nodes are requested by their full URL with its query part stripped, and the
        // parameters are sent separately as the query map.
        val outcome = masonryRepository.getNodeViaUrl(
            url.stripQueryParams(queryParams),
            queryParams,
            additionalHeaders
        )
        // nodeId is passed in the urlToCall slot, so a failed async fetch removes its tracker
        // entry under the node id.
        return handleOutcome(url, outcome, nodeId)
    }

    private suspend fun fetchNode(
        url: String,
        queryParams: Map<String, String>,
    ): Result<MasonryEngineNode> {
        // Each root fetch opens a new trace and replaces any earlier token.
        observabilityToken = observabilityTracer.start(
            name = "$TAG: $url",
            operation = ObservabilityOperation.OPERATION_NETWORK_CALLS
        )
        // A blank url falls back to the configType feature flag value, which is then sent as the
        // mode.
        val urlToCall = url.takeIf { it.isNotBlank() } ?: featureFlagsRepository.getValue(MasonryFeatureFlags.configType)
        val outcome = masonryRepository.getNode(
            mode = urlToCall,
            includes = queryParams,
            headers = additionalHeaders
        )
        // isRootNode true turns on preview, root info recording and the error action for this
        // response.
        return handleOutcome(url, outcome, urlToCall, true)
    }

    private fun handleOutcome(
        url: String,
        outcome: Outcome<MasonryDataResponse>,
        urlToCall: String,
        isRootNode: Boolean = false
    ): Result<MasonryEngineNode> {
        when (outcome) {
            is Success -> {
                val dataResponse = outcome.response
                // Parent-child links are recorded in the state controller before mapping, with the
                // response id and node type as the parent.
                dataResponse.sections.linkParentChildNodes(dataResponse.id, dataResponse.node.type, stateController)
                // interactionEnabled follows embedded and previewEnabled follows isRootNode; the
                // asyncHandler lets mapped async children call back into fetchAsyncNode.
                val node = dataResponse.toMasonryEngineNode(
                    configKey = configKey,
                    asyncTracker = asyncTracker,
                    interactionEnabled = embedded,
                    previewEnabled = isRootNode,
                    asyncHandler = { _, nodeUrl, nodeId, parameters -> fetchAsyncNode(nodeUrl, nodeId, parameters) },
                )
                // Success removes by response id and failure by urlToCall, which is the node id
                // for async fetches and the resolved URL for the root.
                val removalStatus = asyncTracker.removeAsyncNode(dataResponse.id)
                if (removalStatus == MasonryAsyncNodeTracker.AsyncOperationStatus.ALL_COMPLETE) {
                    observabilityTracer.finish(observabilityToken, ObservabilityTransactionStatus.SUCCESS)
                }

                if (isRootNode) {
                    // Only the root response records root node info.
                    stateController.setRootNodeInfo(nodeId = node.id, nodeType = node.type, isEmbedded = embedded)
                }
                // Initial form values go into the state controller after mapping, for root and
                // nested nodes alike.
                node.extractInitialFormFieldValues(stateController)
                return Result.success(node)
            }

            is Failure -> {
                val removalStatus = asyncTracker.removeAsyncNode(urlToCall)
                if (removalStatus == MasonryAsyncNodeTracker.AsyncOperationStatus.ALL_COMPLETE) {
                    observabilityTracer.finish(observabilityToken, ObservabilityTransactionStatus.FAILED)
                }

                MasonryLogger.e(TAG, outcome.errorResponse, outcome.throwable)
                // Only a root failure triggers the engine ERROR action; a nested failure just
                // returns the failure.
                invokeErrorAction(isRootNode, configKey, actionController)
                // Falls back to a generic Throwable naming the requested url when the failure
                // carries none.
                return Result.failure(outcome.throwable ?: Throwable("Failed to fetch node: $url"))
            }
        }
    }

    private fun invokeErrorAction(isRootNode: Boolean, configKey: String, actionController: MasonryEngineActionController) {
        if (isRootNode) {
            // Dispatches ERROR under this config key with a root payload whose node id and type
            // are empty.
            actionController.invoke(
                configKey,
                "ERROR",
                MasonryErrorAction.Payload(
                    isRoot = true,
                    nodeId = "",
                    nodeType = ""
                )
            )
        }
    }

    override fun configKey(): String = configKey

    override fun controller(): MasonryEngineController = controller
}
