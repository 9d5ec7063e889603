/*
 * Renders a large masonry card from an engine node. Render accepts the node only when its
 * properties and actions have the expected types and it has a config key. It then passes the
 * title, image, body and click handlers to MasonryLargeCard. The private AdditionalContent
 * composable draws the badge pills and an optional call-to-action below the card body. The card
 * click, the link-text clicks and the call-to-action all run through the controller's action
 * controller, using the node's single onClick action.
 */
package life.league.home.engine.node.renderer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.component.action.GenesisTextAction
import life.league.genesis.core.component.action.params.GenesisTextActionIndicator
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.recipes.masonry.component.MasonryLargeCard
import life.league.genesis.recipes.masonry.component.MasonryPill
import life.league.home.engine.node.actions.MasonryLargeCardActions
import life.league.home.engine.node.properties.MasonryLargeCardRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.extensions.createActionHandler
import life.league.home.extensions.invokeDeeplink
import life.league.home.extensions.thenIf
import life.league.home.extensions.toGenesisTextActionIndicator
import life.league.home.extensions.toIndicatorA11yLabel
import life.league.home.utils.colorFromHexStringOrToken
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

/**
 * When non-null, overrideContentPadding is passed unchanged to MasonryLargeCard as
 * cardContentPadding.
 */
class MasonryLargeCardRenderer(
    private val overrideContentPadding: (@Composable () -> PaddingValues)? = null
) : MasonryEngineRenderer {

    @Composable
    private fun AdditionalContent(properties: MasonryLargeCardRendererProperties, onClick: () -> Unit) {
        // The Column stacks the badge row above the call-to-action, and each part is emitted
        // independently.
        Column {
            // The spacer and FlowRow appear only when badges exist, so an empty list adds no extra
            // vertical gap.
            if (properties.data.badges.isNotEmpty()) {
                HalfVerticalSpacer()
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
                    verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
                ) {
                    // Each pill's own background colour wins. An empty one falls back to the
                    // card-level badge colour, and brandSecondaryBright is supplied as the
                    // fallback when that value cannot be resolved. The icon is tinted with
                    // iconPrimary only when applyIconTint is set, and is otherwise drawn with no
                    // filter.
                    properties.data.badges.forEach { pill ->
                        MasonryPill(
                            text = pill.text,
                            iconUrl = pill.iconUrl,
                            color = colorFromHexStringOrToken(
                                colorHexString = pill.backgroundColour.ifEmpty { properties.data.badgesBackgroundColourHexCode },
                                fallback = GenesisTheme.colors.decorative.brandSecondaryBright,
                            ),
                            filter = if (pill.applyIconTint) ColorFilter.tint(GenesisTheme.colors.onSurface.iconPrimary) else null,
                        )
                    }
                }
            }
            val ctaIndicator = properties.ctaIndicator.toGenesisTextActionIndicator()
            // The action is shown when there is a label or when the indicator is anything other
            // than NONE. For example, an empty label with another indicator still renders an
            // action with only its indicator.
            if (properties.ctaLabel.isNotEmpty() || ctaIndicator != GenesisTextActionIndicator.NONE) {
                OneAndHalfVerticalSpacer()
                GenesisTextAction(
                    text = properties.ctaLabel,
                    modifier = Modifier.thenIf(properties.isCtaLabelledByHeading) {
                        // This override replaces the accessibility text with the label and the
                        // card title joined by a space. For example, "Read more" on a card titled
                        // "Sleep tips" is announced as "Read more Sleep tips".
                        semantics {
                            contentDescription = "${properties.ctaLabel} ${properties.data.title}"
                        }
                    },
                    indicator = ctaIndicator,
                    onClick = onClick,
                )
            }
        }
    }

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier
    ) {
        // These casts are safe casts. A wrong properties or actions type, or a null configKey,
        // leaves info null, and the early return then renders nothing.
        val nodeProperties = node.properties as? MasonryLargeCardRendererProperties
        val nodeActions = node.actions as? MasonryLargeCardActions
        val configKey = node.configKey
        val info = if (nodeProperties != null && nodeActions != null && configKey != null) {
            MasonryExtractInfo(nodeProperties, nodeActions, configKey)
        } else {
            null
        }
        if (info == null) return
        // Only properties and actions are used from here on.
        val (properties, actions) = info
        val componentModifier = modifier.setTestTagIdIfProvided(node.locatorId)

        MasonryLargeCard(
            title = properties.data.title,
            imageUrl = properties.data.imageUrl,
            modifier = componentModifier,
            eyebrow = properties.data.eyebrow,
            body = properties.data.description,
            imageContentDescription = properties.data.imageContentDescription,
            onActionClick = controller.actionController.createActionHandler(actions.onClick, node),
            onLinkTextClick = { tag ->
                if (tag != null) {
                    // Link text that carries a tag invokes a deeplink built from the onClick
                    // action's namespace and that tag. Untagged link text falls back to the card's
                    // normal onClick handler, and ?.invoke() does nothing if no handler is
                    // created.
                    controller.actionController.invokeDeeplink(actions.onClick.namespace, tag, node)
                } else {
                    controller.actionController.createActionHandler(actions.onClick, node)?.invoke()
                }
            },
            cardContentPadding = overrideContentPadding,
            additionalContent = {
                AdditionalContent(properties) {
                    // The call-to-action builds its handler from the same onClick action when
                    // clicked, so it behaves like a click on the card itself.
                    controller.actionController.createActionHandler(
                        actions.onClick,
                        node
                    )?.invoke()
                }
            }
        )
    }
}
