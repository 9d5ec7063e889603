/*
 * Renders a Masonry root node fetched from a driver, with a loader shown until the fetch ends and
 * a modal driven by the engine's state controller. The screen keeps a RootNodeState in remembered
 * state. A LaunchedEffect fetches on a background dispatcher whenever that state holds neither a
 * node nor an error, then stores whichever one the fetch returned. On each composition the
 * controller's refresh state is checked, and a refresh request for a non-async root clears the
 * node, which reruns the fetch with the new refresh params.
 */
package life.league.home.engine.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import theme.actionPrimaryColor
import life.league.core.extension.announceForAccessibility
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.R
import life.league.home.engine.driver.MasonryWebSocketDriver
import life.league.home.engine.ui.modal.MasonryModal
import life.league.home.extensions.findNavControllerOrNull
import life.league.masonry.ux.engine.driver.MasonryEngineDriver
import life.league.masonry.ux.engine.node.ui.MasonryEngineRootNode
import life.league.masonry.ux.engine.state.MasonryEngineStateController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Displays the Masonry root node loaded from the [driver]
 */
@Composable
fun MasonryScreen(
    driver: MasonryEngineDriver<String>,
    modifier: Modifier = Modifier,
    loadingAnnouncement: String = stringResource(R.string.masonry_root_loader_loading_announcement),
    rootLoader: @Composable () -> Unit = { RootIntermittentProgressBar(loadingAnnouncement) },
    backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
    onEvent: ((key:String) -> Unit)? = null
) {
    // Remembered per driver, so the same controller is reused across recompositions until a
    // different driver is passed.
    val stateController = remember(key1 = driver) { driver.controller().stateController }

    // Runs on every composition, passing the current scope, nav controller, event callback and
    // context before any fetch starts.
    stateController.Initialize(
        coroutineScope = rememberCoroutineScope(),
        navController = LocalView.current.findNavControllerOrNull(),
        onAction = onEvent,
        context = LocalContext.current
    )

    // Keyed to the driver, so a new driver starts again from an empty state and triggers a fresh
    // fetch.
    val state = remember(key1 = driver) { mutableStateOf(RootNodeState(rootNode = null)) }

    // Restarts whenever the state value changes, including after this effect writes its own
    // result.
    LaunchedEffect(key1 = state.value) {

        // Without this guard, storing a result would restart the effect and fetch again in a loop.
        if(state.value.rootNode != null || state.value.error != null) {
            return@LaunchedEffect
        }

        // Captured here so the same params are carried into the stored state alongside the result.
        val refreshParams = state.value.refreshParams

        val result = withContext(backgroundDispatcher) {
            // WebSocket drivers fetch with the root loader instead of the refresh params
            if(driver is MasonryWebSocketDriver) {
                driver.fetchWithLoader(driver.configKey(), rootLoader)
            } else {
                driver.fetch(driver.configKey(), refreshParams)
            }

        }

        // On success error is null, and on failure rootNode is null with the exception kept.
        // Either way the loader hides and the guard above stops further fetches.
        state.value = RootNodeState(
            rootNode = result.getOrNull(),
            error = result.exceptionOrNull(),
            refreshParams=refreshParams
        )
    }

    // Checked on every composition against the latest collected refresh state for this driver's
    // config key.
    state.requestRefreshIfNeeded(
        stateController,
        stateController.refreshState(driver.configKey()).collectAsStateWithLifecycle().value
    )

    CompositionLocalProvider(LocalMasonryScreenConfig provides MasonryScreenConfig.default()) {

        // While neither a node nor an error is set the loader shows. After an error, only the
        // modal below can appear.
        AnimatedVisibility(
            visible = state.value.rootNode == null && state.value.error == null,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            rootLoader()
        }

        state.value.rootNode?.let {
            MasonryEngineRootNode(
                node = it,
                driver = driver,
                modifier = modifier
            )
        }
    }

    // Held in a local so the dismiss lambda hides the modal on this controller.
    val modalController = stateController.modalController()

    val modalState by stateController.modalController().modalState.collectAsStateWithLifecycle()

    MasonryModal(
        modalState = modalState,
        onDismiss = { modalController.hideModal() }
    )
}

@Composable
private fun RootIntermittentProgressBar(
    loadingAnnouncement: String,
    color: Color = GenesisTheme.actionPrimaryColor
) {
    // Read during composition because the effect below cannot read composition locals.
    val context = LocalContext.current

    // Keyed on Unit, so the announcement is made once each time the loader enters composition.
    LaunchedEffect(Unit) {
        context.announceForAccessibility(loadingAnnouncement)
    }

    Box(modifier = Modifier.fillMaxSize().testTag("RootLoader"), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(
            color = color
        )
    }
}

/**
 * When doing a refresh we want to set [MutableState<RootNodeState>.value.rootNode]
 * to null so that it will trigger the fetch on the next compose.
 */
private fun MutableState<RootNodeState>.requestRefreshIfNeeded(
    stateController: MasonryEngineStateController,
    refreshState: MasonryEngineStateController.RefreshState
) {

    val rootNode = value.rootNode

    // While a fetch is still pending there is no node to refresh, so the request is left alone.
    rootNode ?: return

    rootNode.id?.let { nodeId ->
        if (refreshState.shouldRefresh) {
            // Async nodes are skipped, and their refresh request is not cleared here.
            value.rootNode?.let { node ->
                if (!node.isAsync) {
                    // Clear the refresh so that it does not continue to reload
                    stateController.clearRefresh(nodeId = nodeId)
                    // A null rootNode makes the fetch effect run again, this time with the refresh
                    // params from the request.
                    value = RootNodeState(rootNode = null, refreshParams = refreshState.refreshParams)
                }
            }
        }
    }
}
