/*
 * Renders a hero banner node from the Masonry engine by reading its typed properties and actions
 * and mapping each data field onto a MasonryHeroBanner composable. Nothing is drawn unless the
 * node has banner properties, banner actions and a config key. The color comes from the
 * constructor lambda when it returns a value, and otherwise from the data's hex or token. The
 * button click is routed through the controller's action controller.
 */
package life.league.home.engine.node.renderer

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import colors.fallbackColor
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.extension.toGenesisIcon
import life.league.genesis.recipes.masonry.component.MasonryHeroBanner
import life.league.home.engine.node.actions.MasonryHeroBannerActions
import life.league.home.engine.node.properties.MasonryHeroBannerRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.engine.ui.modifier.fillMasonryContainer
import life.league.home.extensions.createActionHandler
import life.league.home.utils.colorFromHexStringOrToken
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

/**
 * Both constructor parameters are composable lambdas, so they are evaluated during composition
 * each time Render runs; backgroundColor returns null by default, which lets the data-driven color
 * apply.
 */
class MasonryHeroBannerRenderer(
    @Deprecated(
        message = "The overrideContentPadding parameter is deprecated because it is no longer used and will be removed in future versions."
    )
    private val overrideContentPadding: @Composable () -> PaddingValues = { PaddingValues() },
    private val backgroundColor: @Composable () -> Color? = { null }
) : MasonryEngineRenderer {

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier
    ) {
        // A safe cast yields null when the node carries a different properties or actions type,
        // and that null stops rendering below.
        val properties = node.properties as? MasonryHeroBannerRendererProperties
        val actions = node.actions as? MasonryHeroBannerActions
        val configKey = node.configKey
        val info = if (properties != null && actions != null && configKey != null) {
            MasonryExtractInfo(properties, actions, configKey)
        } else {
            null
        }
        // Destructuring takes the first two components, the properties and the actions in
        // constructor order; a null info returns early, so nothing is emitted.
        val (extractedProperties, extractedActions) = info ?: return
        val data = extractedProperties.data

        // The supplied background color wins over the one configured in the data
        val computedBackgroundColor: Color = backgroundColor()
            ?: colorFromHexStringOrToken(data.backgroundColorHex, GenesisTheme.fallbackColor())

        // The banner fills its Masonry container and gets the node's locator id as its test tag
        // when one is given; the button handler pairs the onButtonClick action with this node.
        MasonryHeroBanner(
            modifier = Modifier
                .fillMasonryContainer()
                .setTestTagIdIfProvided(node.locatorId),
            isCurved = data.curvedBottomFlag,
            includeSafeArea = data.includeSafeArea,
            color = computedBackgroundColor,
            eyebrow = data.eyebrowText,
            title = data.headingText,
            body = data.bodyText,
            decorativeImageUrl = data.iconUrl,
            imageUrl = data.imageUrl,
            imageHeight = data.imageHeight,
            imageContentDescription = data.imageContentDescription,
            primaryButtonText = data.buttonText,
            primaryButtonIcon = data.buttonIcon.toGenesisIcon(),
            primaryButtonOnClick = controller.actionController.createActionHandler(extractedActions.onButtonClick, node)
        )
    }
}
