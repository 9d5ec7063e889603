/*
 * Turns an engine node that carries card properties and actions into a GenesisComposableCard.
 * Render checks the node's payload, builds the dismiss, card-click and HTML-link handlers from the
 * controller's action controller, and hands each part of the properties to a mapping helper. The
 * helpers turn string keys into Genesis parameter types, and unknown or missing keys fall back to
 * a fixed default or to null. Button handlers come from createActionHandler, bound to the node.
 * Link clicks are sent straight to the action controller as a "DEEPLINK" action. The helpers
 * marked @Composable read theme colors or painter resources, so they can only run during
 * composition.
 */
package life.league.home.engine.node.composablecard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import life.league.genesis.core.component.card.GenesisComposableCard
import life.league.genesis.core.component.card.params.GenesisCardDismissConfig
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.home.R
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.extensions.createActionHandler
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import androidx.compose.ui.graphics.painter.Painter
import life.league.genesis.core.component.card.params.GenesisCardBackgroundColor
import life.league.genesis.core.component.card.params.GenesisCardBody
import life.league.genesis.core.component.card.params.GenesisCardBodyBackgroundMedia
import life.league.genesis.core.component.card.params.GenesisCardBodyMedia
import life.league.genesis.core.component.card.params.GenesisCardCTA
import life.league.genesis.core.component.card.params.GenesisCardCTAPlacement
import life.league.genesis.core.component.card.params.GenesisCardCTASection
import life.league.genesis.core.component.card.params.GenesisCardCTAStyle
import life.league.genesis.core.component.card.params.GenesisCardIndicator
import life.league.genesis.core.component.card.params.GenesisCardMedia
import life.league.genesis.core.component.card.params.GenesisCardMediaPlacement
import life.league.genesis.core.component.card.params.GenesisCardMediaSource
import life.league.genesis.core.component.card.params.GenesisCardProgressBar
import life.league.genesis.core.component.card.params.GenesisCardTag
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarFill
import life.league.genesis.core.component.progressbar.params.GenesisProgressValueIndicatorPosition
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.extension.toGenesisIcon
import life.league.home.extensions.toGenesisDrawableSource
import life.league.home.extensions.toGenesisTagCategory
import life.league.home.extensions.toGenesisTagEmphasis
import life.league.home.extensions.toGenesisTagSize
import life.league.home.utils.colorFromHexStringOrToken
import life.league.masonry.ux.engine.node.ui.MasonryEngineNode

/**
 * Stateless renderer, so one instance can draw any number of card nodes.
 */
class MasonryComposableCardRenderer : MasonryEngineRenderer {

    /**
     * Draws nothing and returns early when the node's payload does not match; otherwise it emits
     * exactly one card.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier
    ) {
        // Safe casts give null for nodes of another kind instead of throwing, which feeds the gate
        // below.
        val nodeProperties = node.properties as? MasonryComposableCardRendererProperties
        val nodeActions = node.actions as? MasonryComposableCardActions
        val nodeConfigKey = node.configKey
        // Nothing is rendered unless the node carries card properties, card actions and a config key
        val info =
            if (nodeProperties != null && nodeActions != null && nodeConfigKey != null) {
                MasonryExtractInfo(nodeProperties, nodeActions, nodeConfigKey)
            } else {
                null
            }
        // The elvis return leaves the composable having emitted no UI. Only the first two
        // components are destructured, so the config key acts only as a gate here.
        val (properties, actions) = info ?: return

        // Dismissing runs the node's onDismiss action, and the dismiss button is announced with
        // dismissButtonLabel.
        val config =
            GenesisCardDismissConfig(
                onClick = controller.actionController.createActionHandler(
                    action = actions.onDismiss,
                    node = node
                ),
                clickLabel = properties.dismissButtonLabel
            )

        val onCardClickAction =
            controller.actionController.createActionHandler(
                action = actions.onCardClick,
                node = node
            )
        // Remembered with controller and actions as keys, so the lambda is rebuilt only when one
        // of them changes. An empty card-click namespace becomes "default". A null link sends an
        // empty URL rather than skipping the call.
        val onDeeplinkClickAction: (GenesisHtmlLink?) -> Unit =
            remember(controller, actions) {
                { link: GenesisHtmlLink? ->
                    controller.actionController.invoke(
                        actions.onCardClick.namespace.ifEmpty { "default" },
                        "DEEPLINK",
                        MasonryDeeplinkAction.Payload(link?.url.orEmpty())
                    )
                }
            }

        // The same error drawable is loaded here as the fallback for the top media and again
        // inside toGenesisCardBody for the body image.
        GenesisComposableCard(
            modifier = modifier.setTestTagIdIfProvided(node.locatorId),
            color = toGenesisCardBackgroundColor(properties.backgroundColor),
            media =
            toGenesisCardMedia(
                properties.media,
                painterResource(R.drawable.ic_genesis_asset_error_1)
            ),
            body =
            toGenesisCardBody(
                properties = properties,
                customProperties = properties,
                controller = controller,
                actions = actions,
                node = node
            ),
            dismissConfig = config,
            onClick = onCardClickAction,
            onHtmlLinkClick = onDeeplinkClickAction
        )
    }
}

/**
 * Only the exact strings "primary" and "secondary" map to theme presets. For example, "#FF0000" or
 * a token name goes to colorFromHexStringOrToken together with the theme's secondary card surface
 * color.
 */
@Composable
internal fun toGenesisCardBackgroundColor(color: String): GenesisCardBackgroundColor {
    val genesisToken = GenesisTheme.colors.surface.cardSecondary
    return when (color) {
        "primary" -> GenesisCardBackgroundColor.Primary
        "secondary" -> GenesisCardBackgroundColor.Secondary
        else -> {
            // Any other value is resolved as a color token or hex string
            GenesisCardBackgroundColor.Custom(colorFromHexStringOrToken(color, genesisToken))
        }
    }
}

/**
 * Every field of the body is optional. A null body still yields a GenesisCardBody with no text, an
 * empty tag list and no media, while the CTA section, progress bar and custom content come from
 * the top-level properties.
 */
@Composable
internal fun toGenesisCardBody(
    properties: MasonryComposableCardRendererProperties,
    customProperties: MasonryComposableCardRendererProperties,
    controller: MasonryEngineController,
    actions: MasonryComposableCardActions,
    node: MasonryEngineNode,
): GenesisCardBody {
    val body = properties.body
    val bodyBackgroundImage = body?.backgroundImage
    
    return GenesisCardBody(
        headingText = body?.heading,
        subheadingText = body?.subheading,
        captionText = body?.caption,
        tags = body?.tags?.map {
            // A null tag list becomes an empty list, and a null label becomes an empty string. The
            // tag icon tint resolves against the neutral bold tag background color.
            GenesisCardTag(
                label = it.label ?: "",
                icon = it.icon?.toGenesisDrawableSource(it.iconSource),
                size = it.size.toGenesisTagSize(),
                emphasis = it.emphasis.toGenesisTagEmphasis(),
                category = it.category.toGenesisTagCategory(),
                iconTint = it.iconTint?.let { hex ->
                    colorFromHexStringOrToken(hex, GenesisTheme.colors.tag.neutralBackgroundBold)
                }
            )
        } ?: emptyList(),
        backgroundMedia = if (body != null && bodyBackgroundImage != null) {
            // Both checks are needed: the body check lets the compiler smart-cast body to read
            // backgroundOverlay, and a body without a background image gets no background media.
            GenesisCardBodyBackgroundMedia(
                source = GenesisCardMediaSource.Url(bodyBackgroundImage),
                overlay = body.backgroundOverlay
            )
        } else {
            null
        },
        media = properties.body?.imageSrc?.let {
            // Only "trailing" moves the image to the trailing side. A null or any other position
            // keeps it leading.
            GenesisCardBodyMedia(
                source = GenesisCardMediaSource.Url(
                    url = it,
                    fallbackPainterResource = painterResource(R.drawable.ic_genesis_asset_error_1)
                ),
                altText = body?.imageAltText,
                placement = when (body?.imagePosition) {
                    "trailing" -> GenesisCardMediaPlacement.Trailing
                    else -> GenesisCardMediaPlacement.Leading
                }
            )
        },
        trailingIndicator = body?.trailingIndicator?.let {
            // Indicator names outside the known set give no trailing indicator.
            toGenesisCardIndicator(it)
        },
        ctaSection = properties.ctaSection?.let {
            // Each button handler is built from its own action, onFirstButtonClick or
            // onSecondButtonClick, not from the card-click action.
            toGenesisCardCTASection(
                section = it,
                controller = controller,
                actions = actions,
                node = node,
            )
        },
        progressBar = properties.progressBar?.let {
            // The percentage is passed through unchanged. A missing or unrecognised position falls
            // back to Top, and a missing or unrecognised fill falls back to Brand.
            GenesisCardProgressBar(
                fillProgressPercentage = it.fillProgressPercentage,
                leadingValue = it.leadingValue,
                trailingValue = it.trailingValue,
                valueIndicatorPosition = when (it.valueIndicatorPosition) {
                    "top" -> GenesisProgressValueIndicatorPosition.Top
                    "bottom" -> GenesisProgressValueIndicatorPosition.Bottom
                    else -> GenesisProgressValueIndicatorPosition.Top
                },
                fill = when (it.fill) {
                    "brand" -> GenesisProgressBarFill.Brand
                    "neutral" -> GenesisProgressBarFill.Neutral
                    else -> GenesisProgressBarFill.Brand
                },
                accessibilityLabel = it.accessibilityLabel,
            )
        },
        content = customProperties.customSection?.let {
            {
                // The custom section is drawn as a nested engine node inside the card's content
                // slot. With no custom section, the slot stays null.
                MasonryEngineNode(
                    node = it,
                )
            }
        }
    )
}

/**
 * The trailing-indicator vocabulary: "meatballs" is accepted here but not for buttons, and these
 * indicators get no content description.
 */
private fun toGenesisCardIndicator(name: String): GenesisCardIndicator? {
    return when (name) {
        "rightChevron" -> GenesisCardIndicator.RightChevron()
        "externalLink" -> GenesisCardIndicator.ExternalLink()
        "meatballs" -> GenesisCardIndicator.Meatballs()
        "newWindowInternal" -> GenesisCardIndicator.NewWindowInternal()
        else -> null
    }
}

/**
 * Any position other than "leading" or "centered", including null, gives full-width stacked
 * buttons.
 */
@Composable
private fun toGenesisCardCTASection(
    section: MasonryComposableCardCTASection,
    controller: MasonryEngineController,
    actions: MasonryComposableCardActions,
    node: MasonryEngineNode,
): GenesisCardCTASection {
    return GenesisCardCTASection(
        first = section.firstCTA?.let {
            // The first button defaults to the primary style when its type is null.
            toGenesisCardCTA(
                cta = it,
                defaultStyle = GenesisCardCTAStyle.PrimaryButton,
                onClick = controller.actionController.createActionHandler(
                    action = actions.onFirstButtonClick,
                    node = node,
                )
            )
        },
        second = section.secondCTA?.let {
            // The second button defaults to the secondary style only when its type is null. An
            // unrecognised type such as "ghost" still maps to PrimaryButton through
            // toGenesisCardCTAStyle.
            toGenesisCardCTA(
                cta = it,
                defaultStyle = GenesisCardCTAStyle.SecondaryButton,
                onClick = controller.actionController.createActionHandler(
                    action = actions.onSecondButtonClick,
                    node = node,
                )
            )
        },
        placement = when (section.position) {
            "leading" -> GenesisCardCTAPlacement.LeadingStacked
            "centered" -> GenesisCardCTAPlacement.SideBySideCentered
            else -> GenesisCardCTAPlacement.FullWidthStacked
        }
    )
}

/**
 * Builds one button, using the CTA's own type when present and otherwise the style passed in by
 * the caller.
 */
@Composable
private fun toGenesisCardCTA(
    cta: MasonryComposableCardCTA,
    defaultStyle: GenesisCardCTAStyle,
    onClick: (() -> Unit)?,
): GenesisCardCTA? {
    // A button whose action yields no handler is dropped entirely, leaving its slot in the section
    // null instead of showing a button that does nothing.
    if (onClick == null) return null
    return GenesisCardCTA(
        label = cta.label,
        style = cta.type?.toGenesisCardCTAStyle() ?: defaultStyle,
        onClick = onClick,
        icon = cta.icon?.toGenesisIcon(),
        iconAltText = cta.iconAltText,
        indicator = cta.indicator?.toGenesisCardButtonIndicator(cta.indicatorAltText)
    )
}

/**
 * The button-indicator vocabulary differs from the trailing one: "disclosure" maps to RightChevron
 * here, and the alt text becomes the content description.
 */
private fun String.toGenesisCardButtonIndicator(contentDescription: String?): GenesisCardIndicator? {
    return when (this) {
        "disclosure" -> GenesisCardIndicator.RightChevron(contentDescription)
        "externalLink" -> GenesisCardIndicator.ExternalLink(contentDescription)
        "newWindowInternal" -> GenesisCardIndicator.NewWindowInternal(contentDescription)
        else -> null
    }
}

/**
 * Unknown style names fall back to PrimaryButton, whichever slot the button sits in.
 */
private fun String.toGenesisCardCTAStyle(): GenesisCardCTAStyle {
    return when (this) {
        "primary" -> GenesisCardCTAStyle.PrimaryButton
        "secondary" -> GenesisCardCTAStyle.SecondaryButton
        "tertiaryQuiet" -> GenesisCardCTAStyle.TertiaryQuietButton
        "textAction" -> GenesisCardCTAStyle.TextAction
        else -> GenesisCardCTAStyle.PrimaryButton
    }
}

/**
 * Not composable, so the caller must resolve the fallback painter during composition and pass it
 * in.
 */
internal fun toGenesisCardMedia(
    media: MasonryComposableCardMedia?,
    fallback: Painter?,
): GenesisCardMedia? {
    // No media object or no source means the card has no top media at all. Alt text and height
    // alone are ignored.
    val mediaSrc = media?.mediaSrc ?: return null
    // Without a height, the height argument is left out so GenesisCardMedia uses its own default
    // instead of receiving null.
    return if (media.mediaHeight == null) {
        GenesisCardMedia(
            source = GenesisCardMediaSource.Url(
                url = mediaSrc,
                fallbackPainterResource = fallback,
            ),
            altText = media.mediaAltText,
        )
    } else {
        GenesisCardMedia(
            source = GenesisCardMediaSource.Url(
                url = mediaSrc,
                fallbackPainterResource = fallback,
            ),
            altText = media.mediaAltText,
            height = media.mediaHeight,
        )
    }
}
