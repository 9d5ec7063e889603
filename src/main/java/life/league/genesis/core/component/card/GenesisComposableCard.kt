/*
 * Builds a themed card from plain parameter objects: an optional full-width header image, an
 * optional body and an optional dismiss button, all inside one Surface. A single
 * MutableInteractionSource drives the card's press scale, border color and focus outline.
 * GenesisComposableCard resolves colors and sizes from GenesisCardDefaults, hands the media to
 * CardMedia and hands the body to CardBody. CardBody stacks any background media, a tint overlay
 * and the body column with a custom Layout. The body column runs through BodyPrimarySection (a
 * header with tags and the dismiss slot, then text and body media), the caller's content slot,
 * BodyCTASection and a progress bar. The dismiss button goes over the header media when that media
 * is tall enough and otherwise at the end of the body header, and two public extensions map card
 * indicators onto button and text-action indicators.
 */
package life.league.genesis.core.component.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import life.league.genesis.core.R
import life.league.genesis.core.component.action.GenesisTextAction
import life.league.genesis.core.component.action.params.GenesisTextActionIndicator
import life.league.genesis.core.component.action.params.GenesisTextActionProperties
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonDefaults
import life.league.genesis.core.component.button.params.GenesisButtonIndicator
import life.league.genesis.core.component.button.params.GenesisButtonProperties
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.card.params.GenesisCardBackgroundColor
import life.league.genesis.core.component.card.params.GenesisCardBody
import life.league.genesis.core.component.card.params.GenesisCardBodyBackgroundMedia
import life.league.genesis.core.component.card.params.GenesisCardBodyMedia
import life.league.genesis.core.component.card.params.GenesisCardCTA
import life.league.genesis.core.component.card.params.GenesisCardCTAPlacement
import life.league.genesis.core.component.card.params.GenesisCardCTASection
import life.league.genesis.core.component.card.params.GenesisCardCTAStyle
import life.league.genesis.core.component.card.params.GenesisCardDefaults
import life.league.genesis.core.component.card.params.GenesisCardDismissConfig
import life.league.genesis.core.component.card.params.GenesisCardIndicator
import life.league.genesis.core.component.card.params.GenesisCardMedia
import life.league.genesis.core.component.card.params.GenesisCardMediaPlacement
import life.league.genesis.core.component.card.params.GenesisCardMediaSource
import life.league.genesis.core.component.card.params.GenesisCardProgressBar
import life.league.genesis.core.component.card.params.hasPrimaryContent
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.progressbar.GenesisProgressBar
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarLabelProperties
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarValueIndicatorProperties
import life.league.genesis.core.component.tag.GenesisTag
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.drawOuterBorder
import life.league.genesis.core.extension.thenIf
import life.league.genesis.core.internal.component.GenesisFlowCrossAxisAlignment
import life.league.genesis.core.internal.component.GenesisFlowMainAxisAlignment
import life.league.genesis.core.internal.component.GenesisFlowRow
import life.league.genesis.core.internal.extension.accessibilityLabel
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Genesis Card — a composable card container with optional media, body, and dismiss button.
 *
 * Displays a card with an optional header [media], a [body] section with caption, heading,
 * subheading, CTAs, a content slot and a progress bar, plus an optional dismiss button
 * placed either at the top-end over the media or in the body header.
 *
 * @param modifier Applied to the root [Surface].
 * @param color Background color variant; defaults to [GenesisCardBackgroundColor.Secondary].
 * @param media Optional media block rendered at the top of the card; pass `null` to omit.
 * @param body Optional body block; pass `null` to omit.
 * @param dismissConfig Optional dismiss button configuration; pass `null` to omit.
 * @param interactionSource Tracks press and focus interactions for the press scale, border
 *   color and focus outline, and is passed to [Modifier.clickable].
 *   Defaults to a remembered [MutableInteractionSource].
 * @param onClick Optional click handler wired via [Modifier.clickable]; when `null` the
 *   card is not clickable.
 * @param onHtmlLinkClick Receives links tapped in the body text; a `null` link falls back
 *   to [onClick].
 * @param accessibilityLabel Optional accessibility label applied to the clickable card.
 */
@Composable
fun GenesisComposableCard(
    modifier: Modifier = Modifier,
    color: GenesisCardBackgroundColor = GenesisCardBackgroundColor.Secondary,
    media: GenesisCardMedia? = null,
    body: GenesisCardBody? = null,
    dismissConfig: GenesisCardDismissConfig? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: (() -> Unit)? = null,
    onHtmlLinkClick: ((GenesisHtmlLink?) -> Unit)? = null,
    accessibilityLabel: String? = null,
) {
    // Background, focus outline and border colors all come from this one colors() result, so they
    // follow the same theme palette.
    val colors = GenesisCardDefaults.colors()
    // Press and focus are collected from the same interactionSource that clickable receives below,
    // so a caller who passes its own source sees the same events the card reacts to.
    val isPressed by interactionSource.collectIsPressedAsState()
    val isFocused by interactionSource.collectIsFocusedAsState()
    // The resolved background is also handed to CardBody, where it becomes the tint of the
    // background-media overlay.
    val backgroundColor by colors.backgroundColor(color)
    val focusOutlineColor by colors.focusOutlineColor()
    val focusOutlineWidth = GenesisCardDefaults.focusOutlineWidth
    val focusOutlineShape = GenesisCardDefaults.cardRadius
    val focusOutlineOffset = GenesisCardDefaults.focusOutlineOffset
    // The border color is animated from the whole interaction source rather than from isPressed or
    // isFocused, so GenesisCardDefaults decides which interactions change it.
    val borderColor by colors.animatedBorderColor(interactionSource)
    val borderWidth = GenesisCardDefaults.borderWidth
    val elevation = GenesisCardDefaults.elevation
    // The same shape instance is used for the Surface fill and shadow and for the border, so
    // outline and fill meet at the corners.
    val cardShape = RoundedCornerShape(GenesisCardDefaults.cardRadius)
    // The scale follows isPressed. Because scale comes before the border and focus outline in the
    // modifier chain, those are drawn inside the scaled layer and shrink together with the card.
    val animatedPressScale by GenesisCardDefaults.animatedPressScale(isPressed)
    // rememberUpdatedState lets the clickable handler and the body link fallback, which read
    // currentOnClick, use the most recent onClick passed to this composable.
    val currentOnClick by rememberUpdatedState(onClick)
    // contentPadding is a nullable function on the body. When the body or its contentPadding is
    // null, the body column is padded by one theme spacing unit on every side.
    val bodyPadding = body?.contentPadding?.invoke() ?: GenesisTheme.spacing.one

    // Modifier order matters: inspector and test tag, then the press scale, then the optional
    // clickable, then the border, then the optional focus outline.
    Surface(
        modifier = modifier
            .debugWithGenesisCoreInspector("GenesisComposableCard", hideBackgroundColor = true)
            .testTag("GenesisComposableCard")
            .scale(scale = animatedPressScale)
            .thenIf(currentOnClick != null) {
                // This block is used only when currentOnClick is non-null, which is what the !!
                // relies on. indication is null, so no ripple is drawn, and press feedback comes
                // only from the scale and the animated border. Role.Button marks the whole card as
                // one button for accessibility.
                clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    role = Role.Button,
                    onClick = currentOnClick!!,
                ).accessibilityLabel(accessibilityLabel)
            }.border(
                border = BorderStroke(borderWidth, borderColor),
                shape = cardShape,
            ).thenIf(isFocused) {
                // Added only while isFocused is true, on top of the always-present border, using
                // the outline color, width, card radius and offset from GenesisCardDefaults.
                drawOuterBorder(
                    focusOutlineColor,
                    focusOutlineWidth,
                    focusOutlineShape,
                    focusOutlineOffset,
                )
            },
        shape = cardShape,
        color = backgroundColor,
        shadowElevation = elevation,
    ) {
        // The Box stacks the content column and the media dismiss button; the button is emitted
        // after the Column, so it draws above the header image.
        Box {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Media is the first child of the Column, so it sits flush at the top of the card
                // above the body.
                if (media != null) CardMedia(media)
                if (body != null) {
                    // Holds a lambda when the dismiss button belongs in the body header, else
                    // null. Because this runs only inside the body branch, a card with no body and
                    // no tall enough media shows no dismiss button at all.
                    val resolveDismissForBody = buildDismissButtonForBody(dismissConfig, media)
                    // A non-null link goes to onHtmlLinkClick and is dropped if that handler is
                    // null; a null link is treated as a tap on the card and runs currentOnClick,
                    // if any.
                    val onBodyHtmlLinkClick: (GenesisHtmlLink?) -> Unit = { link ->
                        if (link != null) {
                            onHtmlLinkClick?.invoke(link)
                        } else {
                            currentOnClick?.invoke()
                        }
                    }

                    // bodyPadding is applied inside CardBody to the body column only, so the
                    // background media and overlay, which are sized to that column, also cover the
                    // padded area.
                    CardBody(
                        body = body,
                        cardColor = backgroundColor,
                        modifier = Modifier.padding(bodyPadding),
                        trailing = resolveDismissForBody,
                        onHtmlLinkClick = onBodyHtmlLinkClick,
                    )
                }
            }

            // Always called. It emits the button only for a dismissible card whose header media
            // meets the minimum height, which is exactly the case where buildDismissButtonForBody
            // returns null, so the button never appears twice.
            DismissButtonForMedia(
                dismissConfig = dismissConfig,
                media = media,
                modifier =
                    Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = GenesisTheme.spacing.one, end = GenesisTheme.spacing.one),
            )
        }
    }
}

// ─── Sub-components ──────────────────────────────────────────────────────────

/**
 * Renders the card's media block according to its [GenesisCardMedia.source] variant,
 * applying [GenesisCardMedia.contentScale], [GenesisCardMedia.alignment], and
 * [GenesisCardMedia.altText] to the underlying [GenesisImage].
 */
@Composable
private fun CardMedia(media: GenesisCardMedia) {
    // The width fills the card and the height is fixed by media.height whatever the image's
    // aspect; contentScale and alignment decide how the image sits in that box.
    val modifier = Modifier
        .fillMaxWidth()
        .height(media.height)
        .testTag("GenesisComposableCardMedia")

    // Url sources carry a fallback painter shown with ContentScale.Inside, which keeps it within
    // the box and only shrinks it if it is larger. Painter sources take no fallback.
    when (val source = media.source) {
        is GenesisCardMediaSource.PainterResource ->
            GenesisImage(
                painter = source.painter,
                modifier = modifier,
                properties = GenesisImageProperties(
                    alignment = media.alignment,
                    contentScale = media.contentScale,
                    contentDescription = media.altText,
                ),
            )

        is GenesisCardMediaSource.Url ->
            GenesisImage(
                imageUrl = source.url,
                modifier = modifier,
                properties = GenesisImageProperties(
                    alignment = media.alignment,
                    contentScale = media.contentScale,
                    contentDescription = media.altText,
                    fallbackPainterResource = source.fallbackPainterResource,
                    fallbackContentScale = ContentScale.Inside,
                ),
            )
    }
}

/**
 * Renders the card's body section — primary section, content slot, CTA section,
 * and optional [GenesisCardProgressBar] — over an optional background media.
 */
@Composable
private fun CardBody(
    body: GenesisCardBody,
    cardColor: Color,
    modifier: Modifier = Modifier,
    trailing: (@Composable () -> Unit)? = null,
    onHtmlLinkClick: ((GenesisHtmlLink?) -> Unit)? = null,
) {
    // A custom Layout lets the body column alone decide the size: the background and overlay are
    // stretched to it instead of a tall image making the body taller.
    Layout(
        content = {
            val backgroundMedia = body.backgroundMedia
            if (backgroundMedia != null) {
                // The layoutId tags let the measure block find each child. Background and overlay
                // are emitted only when backgroundMedia is set, so the measure block must allow
                // them to be missing.
                Box(
                    modifier =
                        Modifier
                            .layoutId("background")
                            .testTag("GenesisComposableCardBodyBackground"),
                    contentAlignment = Alignment.TopStart,
                ) {
                    CardBodyBackgroundMedia(
                        media = backgroundMedia,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
                // The overlay is the card's background color at 40% opacity, drawn between the
                // image and the text so the image is toned toward the card color.
                if (backgroundMedia.overlay) {
                    Box(
                        modifier =
                            Modifier
                                .layoutId("overlay")
                                .background(cardColor.copy(alpha = 0.4f)),
                    )
                }
            }
            Column(
                modifier =
                    modifier
                        .layoutId("body")
                        .fillMaxWidth()
                        .testTag("GenesisComposableCardBody"),
                verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one),
                horizontalAlignment = Alignment.Start,
            ) {
                // Children keep a fixed order (primary section, caller content, CTAs, progress
                // bar), each separated by one spacing unit.
                BodyPrimarySection(
                    body = body,
                    trailing = trailing,
                    onHtmlLinkClick = onHtmlLinkClick,
                )
                // The caller's content slot sits between the primary section and the CTAs and gets
                // the column spacing like the other children.
                body.content?.invoke()
                // A section with neither CTA is skipped here, so an empty section adds no extra
                // gap to the spaced column.
                body.ctaSection?.let { section ->
                    if (section.first != null || section.second != null) BodyCTASection(section)
                }
                // Shown only when progressBar is non-null. Its fields are copied into the label
                // and value-indicator property objects, and fillProgressPercentage becomes the
                // bar's number, e.g. 70 in the progress bar preview.
                body.progressBar?.let { progressBar ->
                    GenesisProgressBar(
                        labelProperties =
                            GenesisProgressBarLabelProperties(
                                a11yLabel = progressBar.accessibilityLabel,
                            ),
                        valueIndicatorProperties =
                            GenesisProgressBarValueIndicatorProperties(
                                leadingValue = progressBar.leadingValue,
                                trailingValue = progressBar.trailingValue,
                                valueIndicatorPosition = progressBar.valueIndicatorPosition,
                            ),
                        number = progressBar.fillProgressPercentage,
                        fill = progressBar.fill,
                    )
                }
            }
        },
    ) { measurables, constraints ->
        // The background and overlay take the size of the measured body.
        val bodyPlaceable = measurables.first { it.layoutId == "body" }.measure(constraints)
        // The first lookup above cannot fail because the body column is always emitted.
        // Constraints.fixed forces exactly the body's size: a body measured at 320 by 180 pixels
        // makes the background and overlay 320 by 180 as well.
        val bodyConstraints = Constraints.fixed(bodyPlaceable.width, bodyPlaceable.height)
        // firstOrNull is used because background and overlay exist only with backgroundMedia; an
        // overlay never appears without a background, since both come from the same branch.
        val backgroundPlaceable = measurables.firstOrNull { it.layoutId == "background" }?.measure(bodyConstraints)
        val overlayPlaceable = measurables.firstOrNull { it.layoutId == "overlay" }?.measure(bodyConstraints)
        // Placement order sets drawing order, all at the origin: background first, overlay over
        // it, body content last on top.
        layout(bodyPlaceable.width, bodyPlaceable.height) {
            backgroundPlaceable?.place(0, 0)
            overlayPlaceable?.place(0, 0)
            bodyPlaceable.place(0, 0)
        }
    }
}

/**
 * Uses the same source switch as CardMedia but only fills the width; the surrounding Box gets the
 * body's size from CardBody's Layout. The Url branch sets no fallbackContentScale, so the default
 * of GenesisImageProperties applies.
 */
@Composable
private fun CardBodyBackgroundMedia(
    media: GenesisCardBodyBackgroundMedia,
    modifier: Modifier = Modifier,
) {
    when (val source = media.source) {
        is GenesisCardMediaSource.PainterResource -> {
            GenesisImage(
                painter = source.painter,
                modifier = modifier,
                properties =
                    GenesisImageProperties(
                        alignment = media.alignment,
                        contentScale = media.contentScale,
                        contentDescription = media.altText,
                    ),
            )
        }

        is GenesisCardMediaSource.Url -> {
            GenesisImage(
                imageUrl = source.url,
                modifier = modifier,
                properties =
                    GenesisImageProperties(
                        alignment = media.alignment,
                        contentScale = media.contentScale,
                        contentDescription = media.altText,
                        fallbackPainterResource = source.fallbackPainterResource,
                    ),
            )
        }
    }
}

// ---- Body: primary section -------------------------------------------------

/**
 * Renders the primary content alone, or below a header with the tags and the [trailing]
 * slot when either is present.
 */
@Composable
private fun BodyPrimarySection(
    body: GenesisCardBody,
    trailing: (@Composable () -> Unit)? = null,
    onHtmlLinkClick: ((GenesisHtmlLink?) -> Unit)? = null,
) {
    // With no tags and no trailing slot there is no header, so the primary content is emitted
    // directly and the header column's half-unit gap is not added.
    if (trailing == null && body.tags.isEmpty()) {
        BodyPrimaryContent(body = body, onHtmlLinkClick = onHtmlLinkClick)
    } else {
        Column(
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
            horizontalAlignment = Alignment.Start,
        ) {
            BodyHeader(body = body, trailing = trailing)
            BodyPrimaryContent(body = body, onHtmlLinkClick = onHtmlLinkClick)
        }
    }
}

/**
 * The tags box takes the leftover width through weight(1f) and wraps tags onto more lines in the
 * flow row, while the trailing slot keeps its own width at the row's end.
 */
@Composable
private fun BodyHeader(
    body: GenesisCardBody,
    modifier: Modifier = Modifier,
    trailing: (@Composable () -> Unit)? = null,
) {
    Row {
        Box(modifier = modifier.weight(1f)) {
            GenesisFlowRow(
                mainAxisSpacing = GenesisTheme.spacing.half,
                crossAxisSpacing = GenesisTheme.spacing.half,
            ) {
                // Tags appear in list order. With an empty list and a trailing slot, the empty
                // weighted box still pushes the slot to the end.
                for (tag in body.tags) {
                    GenesisTag(
                        label = tag.label,
                        source = tag.icon,
                        size = tag.size,
                        emphasis = tag.emphasis,
                        category = tag.category,
                        color = tag.iconTint,
                    )
                }
            }
        }
        trailing?.invoke()
    }
}

/**
 * Lays out the body text with the body media on its leading or trailing side and,
 * unless the media trails, the trailing indicator.
 */
@Composable
private fun BodyPrimaryContent(
    body: GenesisCardBody,
    modifier: Modifier = Modifier,
    onHtmlLinkClick: ((GenesisHtmlLink?) -> Unit)? = null,
) {
    // When hasPrimaryContent() is false nothing is emitted, so neither the Row nor its spacing
    // appears.
    if (body.hasPrimaryContent()) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Placement chooses the child order. The text always gets weight(1f), so the media and
            // indicator keep their own sizes and the text takes the rest of the width.
            when (body.media?.placement) {
                GenesisCardMediaPlacement.Leading -> {
                    BodyMedia(body.media)
                    BodyText(body, Modifier.weight(1f), onHtmlLinkClick)
                    body.trailingIndicator?.let { BodyTrailingIndicator(it) }
                }

                GenesisCardMediaPlacement.Trailing -> {
                    BodyText(body, Modifier.weight(1f), onHtmlLinkClick)
                    BodyMedia(body.media)
                }

                // With no body media, the row holds the text and, if set, the indicator, as in the
                // example preview with an external link indicator.
                null -> {
                    BodyText(body, Modifier.weight(1f), onHtmlLinkClick)
                    body.trailingIndicator?.let { BodyTrailingIndicator(it) }
                }
            }
        }
    }
}

/**
 * No modifier is passed, so the rendered size comes only from media.size in the image properties;
 * Url sources fall back to a painter with ContentScale.Inside like the header media.
 */
@Composable
private fun BodyMedia(media: GenesisCardBodyMedia) {
    when (val source = media.source) {
        is GenesisCardMediaSource.PainterResource ->
            GenesisImage(
                painter = source.painter,
                properties = GenesisImageProperties(
                    alignment = media.alignment,
                    contentScale = media.contentScale,
                    contentDescription = media.altText,
                    size = media.size,
                ),
            )

        is GenesisCardMediaSource.Url ->
            GenesisImage(
                imageUrl = source.url,
                properties = GenesisImageProperties(
                    alignment = media.alignment,
                    contentScale = media.contentScale,
                    contentDescription = media.altText,
                    fallbackPainterResource = source.fallbackPainterResource,
                    size = media.size,
                    fallbackContentScale = ContentScale.Inside,
                ),
            )
    }
}

/**
 * Renders the body's caption, heading and subheading, skipping the blank ones.
 */
@Composable
fun BodyText(
    body: GenesisCardBody,
    modifier: Modifier = Modifier,
    onHtmlLinkClick: ((GenesisHtmlLink?) -> Unit)? = null,
) {
    // Lines are half of a quarter spacing unit apart, tighter than the surrounding body column.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.quarter / 2),
        horizontalAlignment = Alignment.Start,
    ) {
        if (!body.captionText.isNullOrBlank()) {
            GenesisText(body.captionText, style = GenesisTextStyle.X_SMALL)
        }
        if (!body.headingText.isNullOrBlank()) {
            GenesisHeadingText(
                body.headingText,
                GenesisHeadingTextStyle.MEDIUM,
                textStyle = GenesisTheme.typography.subtitleOne,
            )
        }
        // Like the caption and heading, a null, empty or whitespace-only subheading emits
        // nothing.
        if (!body.subheadingText.isNullOrBlank()) {
            // Only the subheading receives onLinkClick, so its links reach the card's link handler
            // and its null-link fallback to the card click.
            GenesisParagraphText(
                body.subheadingText,
                style = GenesisParagraphTextStyle.SMALL,
                onLinkClick = onHtmlLinkClick,
            )
        }
    }
}

// ---- Body: CTA section -----------------------------------------------------

/**
 * Renders the [GenesisCardCTASection] using the [GenesisCardCTAPlacement] to determine layout:
 * stacked vertically for [GenesisCardCTAPlacement.FullWidthStacked] and
 * [GenesisCardCTAPlacement.LeadingStacked], side-by-side centered for
 * [GenesisCardCTAPlacement.SideBySideCentered].
 */
@Composable
private fun BodyCTASection(ctaSection: GenesisCardCTASection) {
    // Returns without emitting anything when both CTAs are null. With only one CTA, each layout
    // below skips the missing slot.
    if (ctaSection.first == null && ctaSection.second == null) return
    when (ctaSection.placement) {
        // Each button gets fillMaxWidth and stretches across the body column.
        GenesisCardCTAPlacement.FullWidthStacked -> {
            Column(
                verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
                horizontalAlignment = Alignment.Start,
            ) {
                ctaSection.first?.let { ToGenesisButton(it, Modifier.fillMaxWidth()) }
                ctaSection.second?.let { ToGenesisButton(it, Modifier.fillMaxWidth()) }
            }
        }

        // Same column as FullWidthStacked, but the buttons keep their own width and align to the
        // start.
        GenesisCardCTAPlacement.LeadingStacked -> {
            Column(
                verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
                horizontalAlignment = Alignment.Start,
            ) {
                ctaSection.first?.let { ToGenesisButton(it) }
                ctaSection.second?.let { ToGenesisButton(it) }
            }
        }

        // Buttons sit on one centered line and wrap onto another when the row is too narrow, with
        // gaps taken from calculateAxisSpacing.
        GenesisCardCTAPlacement.SideBySideCentered -> {
            GenesisFlowRow(
                modifier = Modifier.fillMaxWidth(),
                mainAxisAlignment = GenesisFlowMainAxisAlignment.Center,
                mainAxisSpacing = ctaSection.calculateAxisSpacing(),
                crossAxisAlignment = GenesisFlowCrossAxisAlignment.Center,
                crossAxisSpacing = ctaSection.calculateAxisSpacing(isCrossAxis = true),
            ) {
                ctaSection.first?.let { ToGenesisButton(it) }
                ctaSection.second?.let { ToGenesisButton(it) }
            }
        }
    }
}

/**
 * Spacing depends only on whether the second CTA is a TextAction: if so, the main axis gap is one
 * and a half units and the cross axis gap is one unit; otherwise both are half a unit. A null
 * receiver or a null second CTA counts as not a TextAction. Example: a PrimaryButton followed by a
 * TextAction sits one and a half units apart, with one unit between wrapped lines.
 */
@Composable
private fun GenesisCardCTASection?.calculateAxisSpacing(isCrossAxis: Boolean = false): Dp {
    val isSecondaryTextAction = this?.second?.style == GenesisCardCTAStyle.TextAction
    return when {
        isSecondaryTextAction && isCrossAxis -> GenesisTheme.spacing.one
        isSecondaryTextAction -> GenesisTheme.spacing.oneAndHalf
        else -> GenesisTheme.spacing.half
    }
}

/**
 * Forwards the [GenesisCardCTA.label], [GenesisCardCTA.style], and [GenesisCardCTA.onClick]
 * to the appropriate primitive button composable.
 */
@Composable
private fun ToGenesisButton(
    cta: GenesisCardCTA,
    modifier: Modifier = Modifier,
) {
    // The three button styles differ only in GenesisButtonStyle and all use the Medium size.
    // The trailing icon label is null when the CTA has no indicator.
    when (cta.style) {
        GenesisCardCTAStyle.PrimaryButton ->
            GenesisButton(
                text = cta.label,
                style = GenesisButtonStyle.PRIMARY,
                size = GenesisButtonSize.Medium,
                modifier = modifier,
                leadingIcon = cta.icon,
                indicator = cta.indicator.toGenesisButtonIndicator(),
                properties = GenesisButtonProperties(trailingIconA11yLabel = cta.indicator?.getAltText()),
                onClick = cta.onClick,
            )

        GenesisCardCTAStyle.SecondaryButton ->
            GenesisButton(
                text = cta.label,
                style = GenesisButtonStyle.SECONDARY,
                size = GenesisButtonSize.Medium,
                modifier = modifier,
                leadingIcon = cta.icon,
                indicator = cta.indicator.toGenesisButtonIndicator(),
                properties = GenesisButtonProperties(trailingIconA11yLabel = cta.indicator?.getAltText()),
                onClick = cta.onClick,
            )

        GenesisCardCTAStyle.TertiaryQuietButton ->
            GenesisButton(
                text = cta.label,
                style = GenesisButtonStyle.TERTIARY_QUIET,
                size = GenesisButtonSize.Medium,
                modifier = modifier,
                leadingIcon = cta.icon,
                indicator = cta.indicator.toGenesisButtonIndicator(),
                properties = GenesisButtonProperties(trailingIconA11yLabel = cta.indicator?.getAltText()),
                onClick = cta.onClick,
            )

        // GenesisTextAction is called without a style or size, and its indicator goes through
        // toGenesisTextActionIndicator instead of the button mapping.
        GenesisCardCTAStyle.TextAction ->
            GenesisTextAction(
                text = cta.label,
                modifier = modifier,
                leadingIcon = cta.icon,
                indicator = cta.indicator.toGenesisTextActionIndicator(),
                properties = GenesisTextActionProperties(trailingIconA11yLabel = cta.indicator?.getAltText()),
                onClick = cta.onClick,
            )
    }
}

/**
 * The icon comes from the indicator's resourceId() and its text from getAltText(); the theme's one
 * spacing unit is passed as the fourth argument.
 */
@Composable
private fun BodyTrailingIndicator(
    indicator: GenesisCardIndicator,
    modifier: Modifier = Modifier,
) {
    GenesisIcon(
        indicator.resourceId(),
        indicator.getAltText(),
        modifier,
        GenesisTheme.spacing.one,
    )
}

// ---- Body: dismiss button --------------------------------------------------

/**
 * Shows the dismiss button over the media when the card is dismissible and the media
 * is tall enough to hold it.
 */
@Composable
private fun DismissButtonForMedia(
    dismissConfig: GenesisCardDismissConfig?,
    media: GenesisCardMedia?,
    modifier: Modifier = Modifier,
) {
    // Both checks are needed: without the media test, the button would also show here for a card
    // with no or short media, where it belongs in the body header.
    if (dismissConfig.isDismissible() && media.dismissOnMedia()) {
        DismissButton(modifier = modifier, dismissConfig = dismissConfig)
    }
}

/**
 * Returns the dismiss button for the body header when the card is dismissible and the
 * button is not shown over the media, otherwise `null`.
 */
@Composable
private fun buildDismissButtonForBody(
    dismissConfig: GenesisCardDismissConfig?,
    media: GenesisCardMedia?,
): (@Composable () -> Unit)? =
    if (dismissConfig.isDismissible() && !media.dismissOnMedia()) {
        { DismissButton(dismissConfig = dismissConfig) }
    } else {
        // A null result tells BodyPrimarySection there is no trailing slot, so with no tags the
        // header row is left out.
        null
    }

/**
 * Draws nothing when dismissConfig or its onClick is null. The label is the config's clickLabel if
 * set, else the localized dismiss string. The button is a small, elevated secondary button with a
 * close icon, and its container color is overridden to the theme's secondary default background.
 */
@Composable
private fun DismissButton(
    modifier: Modifier = Modifier,
    dismissConfig: GenesisCardDismissConfig? = null,
) {
    val clickAction = dismissConfig?.onClick
    if (clickAction != null) {
        val overrideClickLabel = dismissConfig.clickLabel
        val label = overrideClickLabel
            ?: stringResource(R.string.genesis_core_card_dismiss_label_a11y)
        GenesisButton(
            text = label,
            style = GenesisButtonStyle.SECONDARY,
            modifier = modifier.testTag("GenesisComposableCardDismissButton"),
            size = GenesisButtonSize.Small,
            leadingIcon = GenesisTheme.icons.`interface`.close,
            colors = GenesisButtonDefaults.colors(
                secondary = GenesisButtonDefaults.secondaryColors(
                    containerColor = GenesisTheme.colors.secondary.backgroundDefault
                ),
            ),
            elevated = true,
            onClick = clickAction,
        )
    }
}

/**
 * A config counts as dismissible only when it has an onClick; a config without one behaves the
 * same as no config.
 */
private fun GenesisCardDismissConfig?.isDismissible(): Boolean = this?.onClick != null

/**
 * True only for media at least DismissibleButtonMinMediaHeight tall; shorter media or no media
 * sends the button to the body header.
 */
@Composable
private fun GenesisCardMedia?.dismissOnMedia(): Boolean =
    this != null && height >= GenesisCardDefaults.DismissibleButtonMinMediaHeight

// ─── Resolution helpers ──────────────────────────────────────────────────────

/**
 * Maps the [GenesisCardIndicator] variant to the [GenesisButtonIndicator] used by
 * [GenesisButton]. `null` and other variants map to [GenesisButtonIndicator.NONE].
 */
fun GenesisCardIndicator?.toGenesisButtonIndicator(): GenesisButtonIndicator =
    when (this) {
        is GenesisCardIndicator.ExternalLink -> GenesisButtonIndicator.EXTERNAL_LINK
        is GenesisCardIndicator.RightChevron -> GenesisButtonIndicator.DISCLOSURE
        is GenesisCardIndicator.NewWindowInternal -> GenesisButtonIndicator.NEW_WINDOW_INTERNAL
        else -> GenesisButtonIndicator.NONE
    }

/**
 * Maps the [GenesisCardIndicator] variant to the [GenesisTextActionIndicator] used by
 * [GenesisTextAction]. `null` and other variants map to [GenesisTextActionIndicator.NONE].
 */
fun GenesisCardIndicator?.toGenesisTextActionIndicator(): GenesisTextActionIndicator =
    when (this) {
        is GenesisCardIndicator.ExternalLink -> GenesisTextActionIndicator.EXTERNAL_LINK
        is GenesisCardIndicator.RightChevron -> GenesisTextActionIndicator.DISCLOSURE
        is GenesisCardIndicator.NewWindowInternal -> GenesisTextActionIndicator.NEW_WINDOW_INTERNAL
        else -> GenesisTextActionIndicator.NONE
    }

// ─── Previews ────────────────────────────────────────────────────────────────

@Preview(name = "FullCardTrailingMediaSecondaryCTA", group = "ComposableCard")
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewGenesisCardFullCardTrailingMediaSecondaryCTA(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // Header media of 400.dp with a dismiss config: the button sits over the image if that height
    // reaches DismissibleButtonMinMediaHeight and otherwise goes in the body header.
    GenesisTheme(theme) {
        // LeadingStacked, so both CTAs stack at their own width; the second is a TextAction whose
        // external link indicator maps to EXTERNAL_LINK through toGenesisTextActionIndicator.
        val ctaSection =
            GenesisCardCTASection(
                placement = GenesisCardCTAPlacement.LeadingStacked,
                first =
                    GenesisCardCTA(
                        label = "Oh tuck",
                        onClick =
                            {

                            },
                        style = GenesisCardCTAStyle.SecondaryButton,
                    ),
                second =
                    GenesisCardCTA(
                        label = "Oh tuck",
                        onClick =
                            {

                            },
                        style = GenesisCardCTAStyle.TextAction,
                        indicator = GenesisCardIndicator.ExternalLink(),
                    ),
            )
        Box(Modifier.padding(GenesisTheme.spacing.one)) {
            // onClick and dismissConfig are both set, so the card is clickable and dismissible,
            // and a body link tap without a target runs the card's onClick.
            GenesisComposableCard(
                media = GenesisCardMedia(
                    source =
                        GenesisCardMediaSource.Url(
                            "https://picsum.photos/seed/picsum/200/300",
                        ),
                    height = 400.dp,
                ),
                body = GenesisCardBody(
                    headingText = "Card Heading",
                    subheadingText = "Quick description of this card.",
                    ctaSection = ctaSection,
                ),
                dismissConfig =
                    GenesisCardDismissConfig(
                        onClick =
                            {

                            },
                    ),
                onClick =
                    {

                    },
                accessibilityLabel = "Dismiss card",
                modifier = Modifier,
            )
        }
    }
}

/**
 * No header media and no dismiss config. The body background has overlay = true, so CardBody emits
 * the image, the 40% tint and then the text, all sized to the body. The single TextAction in
 * SideBySideCentered gets half-unit spacing because there is no second CTA.
 */
@Preview(name = "FullCardBackgroundMediaTextAction", group = "ComposableCard")
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewGenesisCardFullCardBackgroundMediaTextAction(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        Box(Modifier.padding(GenesisTheme.spacing.one)) {
            GenesisComposableCard(
                body = GenesisCardBody(
                    headingText = "Card Heading",
                    subheadingText = "Quick description of this card.",
                    ctaSection =
                        GenesisCardCTASection(
                            placement = GenesisCardCTAPlacement.SideBySideCentered,
                            first =
                                GenesisCardCTA(
                                    label = "Oh tuck",
                                    onClick =
                                        {

                                        },
                                    style = GenesisCardCTAStyle.TextAction,
                                ),
                        ),
                    backgroundMedia =
                        GenesisCardBodyBackgroundMedia(
                            source =
                                GenesisCardMediaSource.Url(
                                    "https://picsum.photos/seed/picsum/200/300",
                                ),
                            overlay = true,
                        ),
                ),
                accessibilityLabel = "Background media card",
                modifier = Modifier,
            )
        }
    }
}

/**
 * Header media of 180.dp plus a dismiss config, so DismissibleButtonMinMediaHeight decides whether
 * the button sits over the image or in the body header. The caption shows above the heading, and
 * the single TertiaryQuietButton stretches full width. With no onClick, the card is not clickable.
 */
@Preview(name = "FullCardDismissibleIllustrative", group = "ComposableCard")
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewGenesisCardFullCardDismissibleIllustrative(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        Box(Modifier.padding(GenesisTheme.spacing.one)) {
            GenesisComposableCard(
                media = GenesisCardMedia(
                    source =
                        GenesisCardMediaSource.Url(
                            "https://picsum.photos/seed/picsum/300/200",
                        ),
                    height = 180.dp,
                ),
                body = GenesisCardBody(
                    captionText = "17 Jan 2023",
                    headingText = "Card Heading",
                    subheadingText = "Quick description of this card.",
                    ctaSection =
                        GenesisCardCTASection(
                            placement = GenesisCardCTAPlacement.FullWidthStacked,
                            first =
                                GenesisCardCTA(
                                    label = "Oh tuck",
                                    onClick =
                                        {

                                        },
                                    style = GenesisCardCTAStyle.TertiaryQuietButton,
                                ),
                        ),
                    backgroundMedia =
                        GenesisCardBodyBackgroundMedia(
                            source =
                                GenesisCardMediaSource.Url(
                                    "https://picsum.photos/seed/picsum/200/300",
                                ),
                            overlay = true,
                        ),
                ),
                dismissConfig =
                    GenesisCardDismissConfig(
                        onClick =
                            {

                            },
                    ),
                accessibilityLabel = "Dismiss card",
                modifier = Modifier,
            )
        }
    }
}

/**
 * headingText is null, so BodyText skips the heading and shows only the subheading. With no media,
 * tags or dismiss config, BodyPrimarySection emits the content without a header, and with a null
 * onClick no clickable is added.
 */
@Preview(name = "FullCardMinimalHeadingless", group = "ComposableCard")
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewGenesisCardFullCardMinimalHeadingless(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        Box(Modifier.padding(GenesisTheme.spacing.one)) {
            GenesisComposableCard(
                body = GenesisCardBody(
                    headingText = null,
                    subheadingText = "Quick description of this card.",
                    ctaSection =
                        GenesisCardCTASection(
                            placement = GenesisCardCTAPlacement.FullWidthStacked,
                            first = GenesisCardCTA(
                                label = "Oh tuck",
                                onClick = {},
                                style = GenesisCardCTAStyle.PrimaryButton,
                            ),
                        ),
                ),
                accessibilityLabel = null,
                modifier = Modifier,
            )
        }
    }
}

/**
 * A trailing indicator with no body media takes the null placement branch, so the external link
 * icon follows the text; onClick makes the whole card clickable.
 */
@Preview(name = "FullCardExample", group = "ComposableCard")
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewGenesisCardFullCardExample(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        Box(Modifier.padding(GenesisTheme.spacing.one)) {
            GenesisComposableCard(
                media = GenesisCardMedia(
                    source =
                        GenesisCardMediaSource.Url(
                            "https://picsum.photos/seed/picsum/200/300",
                        ),
                    height = 180.dp,
                ),
                body = GenesisCardBody(
                    headingText = "Card Heading",
                    subheadingText = "Quick description of this card.",
                    trailingIndicator = GenesisCardIndicator.ExternalLink(),
                    ctaSection =
                        GenesisCardCTASection(
                            placement = GenesisCardCTAPlacement.FullWidthStacked,
                            first =
                                GenesisCardCTA(
                                    label = "Oh tuck",
                                    onClick =
                                        {

                                        },
                                    style = GenesisCardCTAStyle.PrimaryButton,
                                ),
                        ),
                ),
                onClick =
                    {

                    },
                accessibilityLabel = "Card example",
                modifier = Modifier,
            )
        }
    }
}

/**
 * The progress bar at 70 percent appears below the CTAs because it is the last child of the body
 * column. This card has no padding Box around it and receives a clickable through modifier in
 * addition to onClick.
 */
@Preview(name = "FullCardMinimalProgressBar", group = "ComposableCard")
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewGenesisCardFullCardMinimalProgressBar(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        GenesisComposableCard(
            body = GenesisCardBody(
                headingText = "Card Heading",
                subheadingText = "Quick description of this card.",
                progressBar = GenesisCardProgressBar(
                    fillProgressPercentage = 70,
                    accessibilityLabel = "Step 3 of 6, d To Be Decided",
                ),
                ctaSection =
                    GenesisCardCTASection(
                        placement = GenesisCardCTAPlacement.FullWidthStacked,
                        first =
                            GenesisCardCTA(
                                label = "Oh tuck",
                                onClick =
                                    {

                                    },
                                style = GenesisCardCTAStyle.PrimaryButton,
                            ),
                    ),
            ),
            onClick =
                {

                },
            accessibilityLabel = "Progress bar card",
            modifier = Modifier.clickable(onClick = {}),
        )
    }
}
