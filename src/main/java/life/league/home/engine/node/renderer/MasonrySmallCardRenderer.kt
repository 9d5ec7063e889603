/*
 * Renders a small-card node as a Genesis small card with an optional eyebrow, a body and a
 * wrapping row of badge pills. Render extracts the typed properties, actions and config key and
 * draws nothing if any of them is absent. A single onClick action drives both taps on the card and
 * taps on link text. Tapped links go out as deeplinks in that action's namespace. The image side
 * and the badge colours come from the node data, with fallbacks.
 */
package life.league.home.engine.node.renderer

import icontint.IconTintTokens
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import com.google.accompanist.flowlayout.FlowRow
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.commons.GenesisImagePosition
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.recipes.masonry.component.MasonryPill
import life.league.genesis.recipes.masonry.component.MasonrySmallCard
import life.league.genesis.recipes.masonry.component.MasonrySmallCardImageProperties
import life.league.home.engine.node.actions.MasonrySmallCardActions
import life.league.home.engine.node.properties.MasonrySmallCardRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.extensions.createActionHandler
import life.league.home.extensions.invokeDeeplink
import life.league.home.utils.colorFromHexStringOrToken
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

class MasonrySmallCardRenderer : MasonryEngineRenderer {

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier
    ) {
        val nodeProperties = node.properties as? MasonrySmallCardRendererProperties
        val nodeActions = node.actions as? MasonrySmallCardActions
        val configKey = node.configKey
        val info = if (nodeProperties != null && nodeActions != null && configKey != null) {
            MasonryExtractInfo(nodeProperties, nodeActions, configKey)
        } else {
            null
        }
        // The config key is not needed here, so only properties and actions are destructured.
        val (properties, actions) = info ?: return
        val contentDescription = properties.data.imageContentDescription
        // isLeading matches only the exact strings leading, left or start. Anything else,
        // including null or "Leading", puts the image at END.
        val masonrySmallCardImageProperties = MasonrySmallCardImageProperties(
            imagePosition = if (properties.data.iconAlignment.isLeading()) GenesisImagePosition.START else GenesisImagePosition.END,
            imageContentDescription = contentDescription,
        )
        MasonrySmallCard(
            title = properties.data.title,
            imageUrl = properties.data.imageUrl,
            modifier = modifier.setTestTagIdIfProvided(node.locatorId),
            imageProperties = masonrySmallCardImageProperties,
            eyebrow = properties.data.overline,
            body = properties.data.description,
            onClick = controller.actionController.createActionHandler(actions.onClick, node),
            onLinkTextClick = {
                if (it != null) {
                    // A tapped link carries its own target, so it is opened as a deeplink under
                    // onClick's namespace rather than running onClick itself.
                    controller.actionController.invokeDeeplink(
                        namespace = actions.onClick.namespace,
                        deeplink = it,
                        node = node,
                    )
                } else {
                    // With no link target, the tap falls back to the card's onClick handler. The
                    // safe call does nothing when createActionHandler returns null.
                    controller.actionController.createActionHandler(actions.onClick, node)?.invoke()
                }
            },
            additionalContent = {
                HalfVerticalSpacer()
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    mainAxisSpacing = GenesisTheme.spacing.half,
                    crossAxisSpacing = GenesisTheme.spacing.half,
                ) {
                    // An empty badge list draws no pills, but the spacer and the empty FlowRow are
                    // still composed.
                    properties.data.badges.forEach {
                        // A badge with a non-empty backgroundColour uses it. An empty one falls
                        // back to the card-level badgesBackgroundColourHexCode, and
                        // brandPrimaryBrightest is passed as the default.
                        MasonryPill(
                            text = it.text,
                            iconUrl = it.iconUrl,
                            color = colorFromHexStringOrToken(
                                it.backgroundColour.takeIf { bc -> bc.isNotEmpty() }
                                    ?: properties.data.badgesBackgroundColourHexCode,
                                GenesisTheme.colors.decorative.brandPrimaryBrightest
                            ),
                            filter = if (it.applyIconTint) {
                                // The tint applies only when the badge sets applyIconTint.
                                // Otherwise a null filter keeps the icon's own colours.
                                ColorFilter.tint(IconTintTokens.iconTint(GenesisTheme))
                            } else {
                                null
                            }
                        )
                    }
                }
            },
        )
    }

    private fun String?.isLeading(): Boolean = (this == "leading" || this == "left" || this == "start")
}
