/*
 * Reloads a list of nodes in one pass. The engine calls reloadNodes with the payload, which first
 * turns renderIntermediately into a loading mode. When there is at least one node id, it then
 * clears the whole controller state once. Finally it requests a refresh of each node with the same
 * resolved query params.
 */
package life.league.masonry.ux.engine.action.defaults

import kotlin.reflect.KClass
import life.league.masonry.ux.engine.action.MasonryEngineAction
import life.league.masonry.ux.engine.action.MasonryEngineActionPayload
import life.league.masonry.ux.engine.state.MasonryEngineStateController
import life.league.masonry.ux.engine.state.MasonryRefreshStateLoadingNode

class MasonryReloadAction :
    MasonryEngineAction<MasonryReloadAction.Payload>() {
    override val masonryAction = ::reloadNodes

    override val payloadType: KClass<Payload>
        get() = Payload::class

    companion object {
        private fun reloadNodes(
            payload: Payload,
            stateController: MasonryEngineStateController
        ) {
            val renderIntermediately =
                MasonryRefreshStateLoadingNode.fromString(payload.renderIntermediately)
            // An empty nodeIds list leaves the state as it is and requests no refresh.
            if (payload.nodeIds.isNotEmpty()) {
                stateController.clear()
            }
            // Resolved once and shared by every node's refresh request.
            val resolvedParams = payload.resolveQueryParams()
            payload.nodeIds.forEach { nodeId ->
                stateController.requestRefresh(nodeId, resolvedParams, renderIntermediately)
            }
        }

    }

    data class Payload(
        val nodeIds: List<String>,
        /**
         * @deprecated Use [extraQueryParams] instead for better type safety and flexibility.
         */
        @Deprecated("Use extraQueryParams instead for better type safety and flexibility.")
        val refreshParams: Map<String, Any> = emptyMap(),

        /**
         * @deprecated Use [extraQueryParams] instead for better type safety and flexibility.
         */
        @Deprecated("Use extraQueryParams instead for better type safety and flexibility.")
        val queryParams: Map<String, Any> = emptyMap(),
        val extraQueryParams: List<MasonryReloadActionQueryParam> = emptyList(),
        val renderIntermediately: String = "loader"
    ) : MasonryEngineActionPayload {

        /**
         * Entries with a null key are dropped and a null value becomes an empty string. A repeated
         * key keeps its last value, so [(a,1),(a,2)] gives {a=2}.
         */
        private fun List<MasonryReloadActionQueryParam>.toParamMap(): Map<String, Any> {
            return this.mapNotNull { param ->
                param.key?.let { k -> k to (param.value ?: "") }
            }.toMap()
        }

        internal fun resolveQueryParams(): Map<String, Any> {
            // The first non-empty source wins and sources are never merged. A single entry with a
            // null key still counts as non-empty, so the result is an empty map even when
            // queryParams is set.
            return when {
                extraQueryParams.isNotEmpty() -> extraQueryParams.toParamMap()
                queryParams.isNotEmpty() -> queryParams
                else -> refreshParams
            }
        }

        data class MasonryReloadActionQueryParam(
            val key: String?,
            val value: String? = null
        )
    }
}
