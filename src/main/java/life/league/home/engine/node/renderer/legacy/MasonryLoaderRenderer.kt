/*
 * Draws a full-width skeleton rectangle as a loading placeholder whose height follows the node's
 * loader type. Render reads the loader type from the node's properties, and getHeight maps that
 * type to one of the injected height lambdas. The defaults are 96, 180, 396 and 184 dp.
 */
package life.league.home.engine.node.renderer.legacy

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.skeleton.GenesisSkeletonRectangle
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.data.models.LoaderType
import life.league.home.engine.node.properties.MasonryLoaderRendererProperties
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

/**
 * Heights are composable lambdas, so they are evaluated during composition and may read theme or
 * local values; each defaults to a fixed dp value.
 */
internal class MasonryLoaderRenderer(
    private val extraSmallLoader: @Composable () -> Dp = { 96.dp },
    private val smallLoader: @Composable () -> Dp = { 180.dp },
    private val largeLoader: @Composable () -> Dp = { 396.dp },
    private val heroLoader: @Composable () -> Dp = { 184.dp }
) : MasonryEngineRenderer {

    // LoaderType.None maps to the theme's zero spacing, but Render returns before calling this for
    // None.
    @Composable
    private fun getHeight(type: LoaderType): Dp =
        when (type) {
            LoaderType.ExtraSmall -> extraSmallLoader()
            LoaderType.Small -> smallLoader()
            LoaderType.Large -> largeLoader()
            LoaderType.Hero -> heroLoader()
            LoaderType.None -> GenesisTheme.spacing.none
        }

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier
    ) {
        // If the properties are not loader properties, or no loader type is set, nothing is drawn.
        val loaderType = (node.properties as? MasonryLoaderRendererProperties)
            ?.loaderType
            ?: return
        if (loaderType == LoaderType.None) return
        GenesisSkeletonRectangle(
            modifier = modifier.fillMaxWidth(),
            height = getHeight(loaderType)
        )
    }
}
