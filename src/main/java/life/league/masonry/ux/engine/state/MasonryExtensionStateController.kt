package life.league.masonry.ux.engine.state

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import life.league.masonry.ux.engine.logger.MasonryEngineLogger

/**
 * Holds one state flow per node ID. The first value stored for an ID fixes the type that later
 * reads and updates must match.
 */
class MasonryExtensionStateController {

    private val stateFlowMap = mutableMapOf<String, MutableStateFlow<Any>>()

    internal fun clear() {
        stateFlowMap.clear()
    }

    fun clearState(nodeId: String) {
        // After removal, the next stateFlow call for this ID starts again from its initialState.
        stateFlowMap.remove(nodeId)
    }

    /**
     * Gets or creates a StateFlow for the given node ID with the given initial state.
     * Returns null if the stored state does not match the type of the initial state.
     */
    fun <T : Any> stateFlow(
        nodeId: String,
        initialState: T,
    ): StateFlow<T>? =
        try {
            // initialState is used only when no flow exists yet; an existing flow keeps its
            // current value.
            stateFlowMap.getOrPut(nodeId) {
                MutableStateFlow(initialState)
            }.run {
                // Compares against the stored value's runtime class. For example, a stored Int
                // with an initialState of "a" returns null instead of a wrongly typed flow.
                if (initialState::class.isInstance(value)) {
                    @Suppress("UNCHECKED_CAST")
                    (this as MutableStateFlow<T>).asStateFlow()
                } else {
                    MasonryEngineLogger.e(TAG, "Type mismatch getting state for nodeId: $nodeId")
                    null
                }
            }
        } catch (e: ClassCastException) {
            MasonryEngineLogger.e(TAG, "Type mismatch getting or initializing state for nodeId: $nodeId", e)
            null
        } catch (e: Throwable) {
            MasonryEngineLogger.e(TAG, "Unexpected error getting or initializing state for nodeId: $nodeId", e)
            null
        }

    /**
     * Attempts to update the state for the given node ID.
     * Logs errors if the state doesn't exist or if the type mismatches.
     *
     * @param nodeId The ID of the node whose state needs updating.
     * @param newValue The new state data to apply. Must match the type of the current state.
     * @return True if the state was updated successfully, false otherwise.
     */
    fun <T : Any> updateState(
        nodeId: String,
        newValue: T,
    ): Boolean {
        return try {
            // Updates never create a flow, so stateFlow must have been called for this ID first.
            val stateFlow = stateFlowMap[nodeId]
            when {
                stateFlow == null -> {
                    MasonryEngineLogger.w(TAG, "State not found for nodeId: $nodeId during update.")
                    false
                }
                // A newValue of another type returns false and leaves the flow unchanged.
                !stateFlow.value::class.isInstance(newValue) -> {
                    MasonryEngineLogger.w(TAG, "State type mismatch for nodeId: $nodeId during update.")
                    false
                }
                else -> {
                    stateFlow.value = newValue
                    true
                }
            }
        } catch (e: Throwable) {
            MasonryEngineLogger.e(TAG, "Unexpected error updating state for nodeId: $nodeId", e)
            false
        }
    }

    companion object {
        private const val TAG = "MasonryExtensionStateController"
    }
}
