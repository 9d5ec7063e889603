/*
 * Shows the loading state of a masonry root node. If the node's
 * MasonryRootLoaderRendererProperties carry a rootLoader composable, that loader is drawn.
 * Otherwise a centered circular progress indicator fills the available space, tinted by the
 * injected color lambda. Nodes with any other property type draw nothing.
 */
package life.league.home.engine.node.renderer.legacy

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.datetime.actionPrimaryColor
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.engine.node.properties.MasonryRootLoaderRendererProperties
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

/**
 * The color is a composable lambda, so the theme is read during composition inside Render, not
 * when the renderer is built.
 */
class MasonryRootLoaderRenderer(
    private val color: @Composable () -> Color = { GenesisTheme.actionPrimaryColor },
): MasonryEngineRenderer {

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier,
    ) {
        val properties = node.properties as? MasonryRootLoaderRendererProperties ?: return
        val rootLoader = properties.rootLoader
        if (rootLoader != null) {
            // A custom loader does not receive the caller's modifier, so it must size and place
            // itself.
            rootLoader()
        } else {
            // No custom loader: show a centered progress indicator instead
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                // The caller's modifier applies to the indicator rather than the Box, so the Box
                // always fills the space while the caller shapes only the spinner.
                CircularProgressIndicator(
                    modifier = modifier,
                    color = color(),
                )
            }
        }
    }
}
