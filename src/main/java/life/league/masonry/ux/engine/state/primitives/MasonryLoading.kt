package life.league.masonry.ux.engine.state.primitives

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.state.MasonryEngineStateController

/**
 * A `MasonryEngine` state value that can be used to indicate if a node is currently loading / waiting for something to process.
 * This primitive can be support by declaratively hooking into any node type tree. It just needs to be set & observed inside a jetpack compose context.
 * @param isLoading True if the node should be considered loading.
 */
data class MasonryLoading(val isLoading: Boolean) {
        companion object {
            /**
             * Used to observe a [MasonryLoading] state. Only use this inside a Jetpack Compose context.
             */
            @Composable
            fun collectState(
                controller: MasonryEngineController,
                nodeId: String,
                initialValue: MasonryLoading = MasonryLoading(false)
            ): State<MasonryLoading> {
                val stateFlow =
                    controller.stateController.extensionController()
                        .stateFlow(nodeId, initialValue)

                // When the extension controller has no flow for this node, a locally remembered
                // state holding initialValue is returned instead. It is not connected to the
                // controller, so later setLoading or clearLoading calls do not change it.
                return stateFlow?.collectAsStateWithLifecycle() ?: remember {
                    mutableStateOf(initialValue)
                }
            }

            /**
             * setLoading and clearLoading write to the same nodeId key. Clearing stores
             * MasonryLoading(false) rather than removing the entry.
             */
            fun setLoading(stateController: MasonryEngineStateController, nodeId: String) {
                stateController.extensionController().updateState(nodeId, MasonryLoading(true))
            }

            fun clearLoading(stateController: MasonryEngineStateController, nodeId: String) {
                stateController.extensionController().updateState(nodeId, MasonryLoading(false))
            }
        }
}
