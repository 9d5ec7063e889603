/*
 * Keeps per-node UI state for a rendering engine, keyed by node id: Compose MutableState property
 * objects, refresh flows and hidden flags, plus sub-controllers for forms, modals, extensions and
 * file saving. Initialize must run in composition before refreshMap, isHiddenMap or
 * viewScopedActionParams are used, since those are lateinit and assigned only there. Nodes
 * register state during composition through getStateOrInitialize. Other code then reads that state
 * with peekAtState or changes it through performActionOnState. Refresh requests go through
 * requestRefresh into a per-node StateFlow that observers get from refreshState and reset with
 * clearRefresh.
 */
package life.league.masonry.ux.engine.state

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

class MasonryEngineStateController(val driverConfiguration: MasonryEngineDriverConfiguration = MasonryEngineDriverConfiguration()) {
  data class RefreshState(val shouldRefresh: Boolean, val refreshParams: Map<String, Any>, val renderIntermediately: MasonryRefreshStateLoadingNode = MasonryRefreshStateLoadingNode.LOADER)

  private val stateMap: MutableMap<String, MutableState<out MasonryEngineNodeProperties>> by lazy { LinkedHashMap() }
  /**
   * Assigned only in Initialize; reading it earlier throws UninitializedPropertyAccessException.
   */
  private lateinit var refreshMap: MutableMap<String, MutableStateFlow<RefreshState>>
  private lateinit var isHiddenMap: MutableMap<String, MutableState<NodeIsHidden>>
  lateinit var viewScopedActionParams: ViewScopedActionParams

  private var rootNodeInfo: MasonryRootNodeInfo? = null
  private val nodeParentController = MasonryNodeParentController()
  /**
   * Shares the same nodeParentController instance that nodeParentController() returns.
   */
  private val formsController: MasonryFormsStateController = MasonryFormsStateController(
    nodeParentController,
  )
  private val modalController = MasonryModalStateController()
  private val extensionController = MasonryExtensionStateController()
  private val fileSaveController = MasonryFileSaveStateController()

  internal fun clear() {
    stateMap.clear()
  }

  fun clearRefresh(nodeId: String) {
    refreshMap[nodeId]?.value = RefreshState(false, emptyMap())
  }

  fun clearState(nodeId: String) {
    stateMap.remove(nodeId)
  }

  fun extensionController() = extensionController

  fun fileSaveController() = fileSaveController

  fun formsController() = formsController

  val rootNodeId: String?
    get() = rootNodeInfo?.nodeId

  // Returns the stored state for the node, or remembers and stores a new one built from initialState.
  @Composable
  fun <T : MasonryEngineNodeProperties> getStateOrInitialize(nodeId: String, initialState: T): MutableState<T>? {
    // Stored state takes priority over initialState. Because of erasure the cast checks only for
    // MutableState, not for T.
    val mutableState = (getMutableState(nodeId) as? MutableState<T>) ?: remember(initialState) { mutableStateOf(initialState) }
    // Writing back on every composition registers the state again after clear or clearState has
    // removed it.
    stateMap[nodeId] = mutableState
    return mutableState
  }

  private fun getMutableState(nodeId: String): MutableState<out MasonryEngineNodeProperties>? = stateMap[nodeId]

  /**
   * Inserts a not-hidden entry when none exists, whereas isNodeVisible only reads and treats a
   * missing entry as visible.
   */
  internal fun isHidden(nodeId: String): NodeIsHidden = isHiddenMap.getOrPut(nodeId) { mutableStateOf(NodeIsHidden(false, false)) }.value

  fun isNodeVisible(nodeId: String) = isHiddenMap[nodeId]?.value?.isHidden != true

  fun modalController() = modalController

  fun nodeParentController() = nodeParentController

  val rootNodeType: String?
    get() = rootNodeInfo?.nodeType

  fun isRootNodeEmbedded(): Boolean? = rootNodeInfo?.isEmbedded

  @Composable
  fun Initialize(coroutineScope: CoroutineScope, navController: NavController?, onAction: ((String) -> Unit)?, context: Context = LocalContext.current) {
    viewScopedActionParams = ViewScopedActionParams(coroutineScope, navController, onAction, context)
    // remember keeps the same maps across recompositions, and mutableStateMapOf makes changes to
    // them observable by Compose.
    refreshMap = remember { mutableStateMapOf() }
    isHiddenMap = remember { mutableStateMapOf() }
    modalController.Initialize()
    fileSaveController.Initialize(coroutineScope)
  }

  fun peekAtState(nodeId: String): MasonryEngineNodeProperties? = getMutableState(nodeId)?.value

  // Returns false when the node has no state or its state is of another type.
  fun <T : MasonryEngineNodeProperties> performActionOnState(nodeId: String, action: (MutableState<T>) -> Unit): Boolean {
    return try {
      // A ClassCastException raised when the action uses the value as the wrong type is caught
      // below and reported as false.
      val mutableState = getMutableState(nodeId) as? MutableState<T> ?: return false
      action(mutableState)
      true
    } catch (e: ClassCastException) {
      false
    }
  }

  /**
   * Creates a not-refreshing flow on first access, so that collectors hold the same instance that
   * requestRefresh later updates.
   */
  fun refreshState(nodeId: String): StateFlow<RefreshState> = refreshMap.getOrPut(nodeId) { MutableStateFlow(RefreshState(false, emptyMap())) }

  internal fun requestRefresh(nodeId: String, refreshParams: Map<String, Any> = emptyMap(), renderIntermediately: MasonryRefreshStateLoadingNode = MasonryRefreshStateLoadingNode.LOADER) {
    val state = RefreshState(true, refreshParams, renderIntermediately)
    // StateFlow skips values equal to the current one. For example, two requests with the same
    // params and loading node emit only once until clearRefresh resets the flow.
    refreshMap.getOrPut(nodeId) { MutableStateFlow(state) }.update { state }
  }

  fun setIsHidden(nodeId: String, newValue: Boolean, animate: Boolean = false) {
    val hidden = NodeIsHidden(newValue, animate)
    isHiddenMap.getOrPut(nodeId) { mutableStateOf(hidden) }.value = hidden
  }

  fun setRootNodeInfo(nodeId: String, nodeType: String, isEmbedded: Boolean = false) {
    rootNodeInfo = MasonryRootNodeInfo(nodeId, nodeType, isEmbedded)
  }

  /**
   * Returns a default without inserting into refreshMap, unlike refreshState.
   */
  fun shouldRefresh(nodeId: String): RefreshState {
    return refreshMap[nodeId]?.value ?: RefreshState(false, emptyMap())
  }
}
