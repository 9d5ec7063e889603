package life.league.home.engine.node.renderer

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.skeleton.GenesisSkeletonRectangle
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.engine.node.properties.MasonryNodeLoaderRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.home.v2domain.model.properties.MasonryNodeLoaderType
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

/**
 * Draws a full-width skeleton placeholder whose height depends on the node's loader type. Heights
 * are composable lambdas so a caller can supply theme-based values; the defaults are 96, 180, 396
 * and 184 dp.
 */
class MasonryLoaderRenderer(
    private val extraSmallLoader: @Composable () -> Dp = { 96.dp },
    private val smallLoader: @Composable () -> Dp = { 180.dp },
    private val largeLoader: @Composable () -> Dp = { 396.dp },
    private val heroLoader: @Composable () -> Dp = { 184.dp }
) : MasonryEngineRenderer {

    @Composable
    private fun getHeight(type: MasonryNodeLoaderType): Dp {
        return when (type) {
            MasonryNodeLoaderType.X_SMALL -> extraSmallLoader()
            MasonryNodeLoaderType.SMALL -> smallLoader()
            MasonryNodeLoaderType.LARGE -> largeLoader()
            MasonryNodeLoaderType.HERO_BANNER -> heroLoader()
            // Keeps the when exhaustive; Render returns before reaching this for UNKNOWN.
            MasonryNodeLoaderType.UNKNOWN -> GenesisTheme.spacing.none
        }
    }

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier // extra modifiers passed from parent container
    ) {
        // Here's where the renderer extracts properties and actions to be used in the renderer
        // This is responsible for unpacking the properties and actions if and only if it can
        val nodeProperties = node.properties as? MasonryNodeLoaderRendererProperties
        val configKey = node.configKey
        // Nothing is drawn unless the node carries loader properties and a config key; only the
        // properties are used afterwards.
        val (properties) = (if (nodeProperties != null && configKey != null) {
            MasonryUnwrapInfo(nodeProperties, configKey)
        } else {
            null
        }) ?: return

        when (properties.loaderType) {
            // An unknown type draws nothing, so no placeholder space is taken.
            MasonryNodeLoaderType.UNKNOWN -> return

            // There is one skeleton composable which simply accepts the height to render
            // The height will be modular for each loader type
            else -> GenesisSkeletonRectangle(
                modifier = modifier
                    .setTestTagIdIfProvided(node.locatorId)
                    .fillMaxWidth(),
                height = getHeight(properties.loaderType)
            )
        }
    }

}
