/*
 * Renders the benefits hero banner from a Masonry node. It takes the node's custom properties,
 * custom actions and config key, parses the widget attributes into
 * HeroBannerMasonryRendererProperties, and hands those fields to MasonryHeroBanner. If any input
 * is missing, parsing throws or the parse yields null, it emits no UI. The companion's register
 * installs an instance as the override for the benefits/benefitsHeroBanner pair.
 */
package life.league.benefits.presentation.masonry.renderers.overrides

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import life.league.core.util.Log
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.core.theme.extension.toGenesisIcon
import life.league.genesis.recipes.masonry.component.MasonryHeroBanner
import life.league.home.engine.node.actions.MasonryCustomActions
import life.league.home.engine.node.properties.MasonryCustomRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.engine.ui.modifier.fillMasonryContainer
import life.league.home.extensions.createActionHandler
import life.league.home.utils.MasonryCustomWidgetDataParser
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.masonry.ux.engine.renderer.controller.MasonryEngineRendererController

internal class HeroBannerMasonryRenderer() : MasonryEngineRenderer {

    internal companion object {
        fun register(controller: MasonryEngineRendererController) {
            // The namespace and type strings pick which nodes this instance replaces, and each
            // call registers a new instance.
            controller.override("benefits", "benefitsHeroBanner", HeroBannerMasonryRenderer())
        }
    }

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier,
    ) {
        // Only render when the node carries custom properties, custom actions and a config key
        val customProperties = node.properties as? MasonryCustomRendererProperties
        val customActions = node.actions as? MasonryCustomActions
        val configKey = node.configKey
        // Wrapping the three checked values in MasonryExtractInfo lets later steps read them as
        // non-null through info, and the elvis return ends the composable early.
        val info = (
            if (customProperties != null && customActions != null && configKey != null) {
                MasonryExtractInfo(customProperties, customActions, configKey)
            } else {
                null
            }
            ) ?: return
        val widgetData = info.properties.widgetData
        val parser = MasonryCustomWidgetDataParser<HeroBannerMasonryRendererProperties>()
        // Any exception is logged with the raw attributes and turned into null, so a malformed
        // widget renders nothing instead of failing composition, and a null parse result exits the
        // same way.
        val properties = try {
            parser.parse(HeroBannerMasonryRendererProperties::class.java, widgetData.attributes)
                as HeroBannerMasonryRendererProperties?
        } catch (e: Exception) {
            Log.e(
                "MasonryCustomWidgetData",
                "Custom widget $widgetData cannot be parsed",
                null,
                true,
                mapOf("attributes" to widgetData.attributes),
            )
            null
        } ?: return
        // A missing onButtonClick entry leaves the button's click handler null.
        val onButtonClickAction = info.actions.actions["onButtonClick"]
        // Fills the Masonry container and sets a test tag from locatorId when one is provided.
        val newModifier = Modifier
            .fillMasonryContainer()
            .setTestTagIdIfProvided(node.locatorId)

        MasonryHeroBanner(
            modifier = newModifier,
            isCurved = properties.curved,
            includeSafeArea = properties.includeSafeArea,
            eyebrow = properties.eyebrow,
            title = properties.heading,
            body = properties.body,
            decorativeImageUrl = properties.icon,
            imageUrl = properties.image,
            imageHeight = properties.imageHeight,
            imageContentDescription = properties.imageAltText,
            primaryButtonText = properties.buttonLabel,
            primaryButtonIcon = properties.buttonIcon.toGenesisIcon(),
            primaryButtonOnClick = onButtonClickAction?.let {
                // Keyed on controller, action and node, so the same click lambda survives
                // recomposition and is only rebuilt when one of them changes.
                remember(controller, it, node) {
                    {
                        // The handler is built when the button is clicked, and if
                        // createActionHandler returns null the click does nothing.
                        controller.actionController.createActionHandler(
                            action = it,
                            node = node,
                        )?.invoke()
                    }
                }
            },
        )
    }
}
