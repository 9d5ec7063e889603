/*
 * Renders Masonry engine nodes in Compose, sending static nodes straight to rendering and async
 * nodes through a fetch that produces the node actually shown. MasonryEngineRootNode puts the
 * driver into a composition local, and every other composable here reads the state, action and
 * renderer controllers from it, so nodes must be composed under that provider. Async nodes keep
 * the node to show in remembered state and fetch again when the state controller flags a refresh;
 * a failed fetch shows an error node and sends an error action instead. Static rendering syncs
 * hidden state, picks a hide animation, finds a renderer by namespace and type, applies theme
 * overrides and then fires the on-load actions.
 */
package life.league.masonry.ux.engine.node.ui

import androidx.annotation.VisibleForTesting
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import life.league.genesis.core.GDSEngine
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.mapper.createThemeFromOverrides
import life.league.masonry.ux.engine.action.controller.MasonryEngineActionController
import life.league.masonry.ux.engine.action.defaults.MasonryErrorAction
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.debug.MasonryDebugManager
import life.league.masonry.ux.engine.debug.MasonryDebugRendererNotFound
import life.league.masonry.ux.engine.debug.MasonryDebugWrapper
import life.league.masonry.ux.engine.driver.MasonryEngineDriver
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.actions.isNotEmpty
import life.league.masonry.ux.engine.node.error.MasonryErrorNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.masonry.ux.engine.state.MasonryEngineStateController
import life.league.masonry.ux.engine.state.MasonryRefreshStateLoadingNode

/**
 * Reading this without a provider throws, so any composable here must sit under
 * MasonryEngineRootNode or another provider; being static, a new driver recomposes the whole
 * subtree.
 */
@VisibleForTesting
val LocalDriver: ProvidableCompositionLocal<MasonryEngineDriver<*>> =
    staticCompositionLocalOf { error("CompositionLocal LocalDriver not present") }

@VisibleForTesting
fun onLoadAnalytics(
    node: MasonryEngineNode,
    actionController: MasonryEngineActionController,
) {
    // No analytics event is sent unless the event name is non-blank and at least one parameter is
    // present.
    if (node.actions.onLoad.analytics.eventName.isNotBlank() &&
        node.actions.onLoad.analytics.parameters.isNotEmpty()
    ) {
        // The whole analytics object is the payload, always sent under the "default" namespace and
        // "ANALYTICS" type, whatever namespace the node's own action uses.
        actionController.invoke(
            namespace = "default",
            type = "ANALYTICS",
            payload = node.actions.onLoad.analytics,
        )
    }
    // The on-load action runs whether or not an analytics event was sent, but not when the node
    // has none (blank type or namespace) or its type is "onLoad".
    if (node.actions.onLoad.isNotEmpty() && node.actions.onLoad.type != "onLoad") {
        actionController.invoke(
            namespace = node.actions.onLoad.namespace,
            type = node.actions.onLoad.type,
            payload = node.actions.onLoad.payload,
        )
    }
}

@Composable
fun MasonryEngineNode(
    node: MasonryEngineNode,
    modifier: Modifier = Modifier,
    animation: MasonryNodeHideAnimation = MasonryNodeHideAnimation.NONE,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    // Only async nodes pay for a fetch; both paths end in StaticMasonryEngineNode.
    if (node.isAsync) {
        AsyncMasonryEngineNode(
            node = node,
            dispatcher = dispatcher,
            animation = animation,
            modifier = modifier,
        )
    } else {
        StaticMasonryEngineNode(
            node = node,
            animation = animation,
            modifier = modifier,
        )
    }
}

@Composable
private fun AsyncMasonryEngineNode(
    node: MasonryEngineNode,
    dispatcher: CoroutineDispatcher,
    animation: MasonryNodeHideAnimation,
    modifier: Modifier = Modifier,
) {
    val driver = LocalDriver.current
    val stateController = driver.controller().stateController
    val actionController = driver.controller().actionController
    val configKey = driver.configKey()

    // Keyed on the node, so a new node instance resets what is shown to the unfetched node until
    // its fetch finishes.
    val state = remember(node) { mutableStateOf(node) }

    // Remembered per node id so the flow is requested once per id, not on every recomposition.
    val refreshState = remember(node.id) { stateController.refreshState(node.id) }
        .collectAsStateWithLifecycle()

    if (refreshState.value.shouldRefresh &&
        refreshState.value.renderIntermediately == MasonryRefreshStateLoadingNode.LOADER
    ) {
        // This runs during composition: while a refresh that asks for a loader is pending, the
        // unfetched node is shown again until the refreshed result replaces it.
        state.value = node
    }

    // The first fetch passes no params; it runs once per node instance and is cancelled if the
    // node changes before it returns.
    LaunchedEffect(node) {
        node.async?.let { fetchAsync ->
            state.value =
                fetchAsyncNode(
                    node,
                    emptyMap(),
                    fetchAsync,
                    configKey,
                    actionController,
                    dispatcher
                )
        }
    }

    // Keyed on shouldRefresh too, so flipping the flag restarts this effect; when the flag is
    // false the effect does nothing.
    LaunchedEffect(node, refreshState.value.shouldRefresh) {
        if (refreshState.value.shouldRefresh) {
            node.async?.let { fetchAsync ->
                val refreshParams = refreshState.value.refreshParams
                state.value =
                    fetchAsyncNode(
                        node,
                        refreshParams,
                        fetchAsync,
                        configKey,
                        actionController,
                        dispatcher
                    )
                // Clearing after the result is stored flips shouldRefresh back to false, which
                // restarts this effect into its idle branch; without it the refresh would stay
                // pending and the loader branch above would keep resetting the state.
                stateController.clearRefresh(node.id)
            }
        }
    }

    // Whatever state holds is rendered: the unfetched node, the fetched node or an error node.
    StaticMasonryEngineNode(
        node = state.value,
        animation = animation,
        modifier = modifier,
    )
}

@Composable
private fun StaticMasonryEngineNode(
    node: MasonryEngineNode,
    animation: MasonryNodeHideAnimation,
    modifier: Modifier = Modifier,
) {
    val driver = LocalDriver.current
    val stateController = driver.controller().stateController
    val actionController = driver.controller().actionController
    // The controller receives node.isHidden in an effect, so on first composition the read below
    // happens before that value is stored.
    UpdateNodeVisibility(node, stateController)
    val (isHidden, shouldAnimateOut) = stateController.isHidden(node.id)

    // The requested animation can be swapped out depending on both flags, and the when below
    // handles whichever one comes back.
    val animationToUse = animation.removeAnimationIfNeeded(isHidden, shouldAnimateOut)

    when (animationToUse) {
        MasonryNodeHideAnimation.NONE -> {
            // With no animation a hidden node simply leaves the composition.
            if (!isHidden) {
                Render(node, modifier)
            }
        }

        MasonryNodeHideAnimation.SHRINK_VERTICAL -> {
            // Appearing is instant; disappearing shrinks toward the top only when shouldAnimateOut
            // is set, and otherwise the node vanishes at once.
            AnimatedVisibility(
                visible = !isHidden,
                enter = EnterTransition.None,
                exit = if (shouldAnimateOut) {
                    shrinkVertically(
                        shrinkTowards = Alignment.Top,
                    )
                } else {
                    ExitTransition.None
                },
            ) {
                Render(node, modifier)
            }
        }

        MasonryNodeHideAnimation.SHRINK_HORIZONTAL -> {
            // The zero-length fade makes appearing instant, while the exit always shrinks toward
            // the start and ignores shouldAnimateOut.
            AnimatedVisibility(
                visible = !isHidden,
                enter = fadeIn(tween(0)),
                exit = shrinkHorizontally(
                    shrinkTowards = Alignment.Start,
                )
            ) {
                Render(node, modifier)
            }
        }
    }

    // On-load actions fire once per node instance after composition, even when the node is hidden.
    LaunchedEffect(node) {
        onLoadAnalytics(node, actionController)
    }
}

@Composable
fun MasonryEngineRootNode(
    node: MasonryEngineNode,
    driver: MasonryEngineDriver<*>,
    modifier: Modifier = Modifier,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    // Every nested MasonryEngineNode call reads this driver through LocalDriver.
    CompositionLocalProvider(LocalDriver provides driver) {
        MasonryEngineNode(
            node = node,
            modifier = modifier,
            dispatcher = dispatcher,
        )
    }
}

@VisibleForTesting
@Composable
internal fun Render(
    node: MasonryEngineNode,
    modifier: Modifier = Modifier,
) {
    val controller = LocalDriver.current.controller()
    // Lookup is by the node's namespace and type and may yield null, which RenderNodeContent
    // handles.
    val renderer = controller.rendererController.getRenderer(node.namespace, node.type)

    // In debug mode a found renderer is wrapped by the debug overlay
    if (MasonryDebugManager.isDebugModeEnabled() && renderer != null) {
        MasonryDebugWrapper(node = node) {
            RenderWithTheme(
                node = node,
                controller = controller,
                renderer = renderer,
                modifier = modifier
            )
        }
    } else {
        RenderWithTheme(
            node = node,
            controller = controller,
            renderer = renderer,
            modifier = modifier
        )
    }
}

@VisibleForTesting
@Composable
internal fun RenderNodeContent(
    node: MasonryEngineNode,
    controller: MasonryEngineController,
    renderer: MasonryEngineRenderer?,
    modifier: Modifier = Modifier,
) {
    if (renderer != null) {
        renderer.Render(node, controller, modifier)
    } else {
        // A missing renderer is only shown in debug mode
        if (MasonryDebugManager.isDebugModeEnabled()) {
            MasonryDebugRendererNotFound(node.namespace, node.type)
        }
    }
}

@VisibleForTesting
@Composable
internal fun RenderWithTheme(
    node: MasonryEngineNode,
    controller: MasonryEngineController,
    renderer: MasonryEngineRenderer?,
    modifier: Modifier = Modifier,
) {
    // Overrides are laid over GDSEngine's global theme, and the transparent background stops the
    // theme wrapper from painting behind the node.
    val gdsThemeTokenOverrides = node.themeConfiguration?.gdsThemeTokenOverrides
    if (gdsThemeTokenOverrides != null) {
        GenesisTheme(
            theme = createThemeFromOverrides(
                overrides = gdsThemeTokenOverrides,
                baseTheme = GDSEngine.globalTheme()
            ),
            background = { Color.Transparent },
        ) {
            RenderNodeContent(node, controller, renderer, modifier)
        }
    } else {
        RenderNodeContent(node, controller, renderer, modifier)
    }
}

@Composable
private fun UpdateNodeVisibility(
    node: MasonryEngineNode,
    controller: MasonryEngineStateController
) {
    // Keyed on the node, so each new instance writes its own isHidden again, replacing any hidden
    // state set earlier for the same id.
    LaunchedEffect(node) {
        controller.setIsHidden(node.id, node.isHidden)
    }
}

private suspend fun fetchAsyncNode(
    node: MasonryEngineNode,
    params: Map<String, Any>,
    fetchAsync: suspend CoroutineScope.(params: Map<String, Any>) -> Result<MasonryEngineNode>,
    configKey: String,
    actionController: MasonryEngineActionController,
    dispatcher: CoroutineDispatcher,
): MasonryEngineNode {
    // The fetch runs on the given dispatcher, IO by default; a failed Result becomes null and
    // takes the error branch.
    val asyncNode =
        withContext(dispatcher) { fetchAsync(this, params).getOrNull() }
            ?: run {
                val data = node.id to node.type
                sendErrorAction(configKey, node, actionController)
                // The error node reuses the failed node's id and type for both its own and its
                // reported fields, takes configKey as namespace and is never hidden, so its
                // renderer is looked up under configKey.
                MasonryErrorNode(
                    nodeId = data.first,
                    nodeType = data.second,
                    id = data.first,
                    type = data.second,
                    namespace = configKey,
                    configKey = configKey,
                    isHidden = false,
                )
            }
    return asyncNode
}

private fun sendErrorAction(
    configKey: String,
    node: MasonryEngineNode,
    actionController: MasonryEngineActionController
) {
    // The payload records whether the failed node was the root, plus its id and type, and it is
    // sent under the configKey namespace with type "ERROR".
    val payload = MasonryErrorAction.Payload(node.isRoot, node.id, node.type)
    actionController.invoke(configKey, "ERROR", payload)
}
