/*
 * Shows a circular progress indicator centred in a full-size box, using nothing from the node
 * except its locator id.
 */
package life.league.home.engine.node.renderer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import theme.actionPrimaryColor

import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

/**
 * The colour is a composable lambda, so it is read during composition, where theme values are
 * available; by default it uses the Genesis primary action colour.
 */
class MasonryRootLoaderRenderer(
    private val color: @Composable () -> Color = { GenesisTheme.actionPrimaryColor }
) : MasonryEngineRenderer {

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier
    ) {
        // The box always fills the maximum size and carries the test tag; the caller's modifier
        // goes to the indicator instead.
        Box(
            modifier = Modifier.fillMaxSize().setTestTagIdIfProvided(node.locatorId),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                modifier = modifier,
                color = color(),
            )
        }
    }
}
