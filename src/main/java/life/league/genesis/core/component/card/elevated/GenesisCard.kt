/*
 * Draws a rounded, shadowed card that stacks optional header, top image, required main content and
 * optional footer in a column, over an optional background image. A single interaction source
 * drives all of its state: it feeds the pressed and focused flags, the border color, and the click
 * handling when a click or long-click action is given. Pressing recomputes the shadow elevation,
 * and focus adds an outer ring drawn outside the card's shape. The one-slot overload passes its
 * content as the main slot and leaves every other slot empty, and the preview composables render
 * these forms under each supplied theme.
 */
package life.league.genesis.core.component.card.elevated

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.R
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.card.elevated.params.GenesisCardColors
import life.league.genesis.core.component.card.elevated.params.GenesisCardDefaults
import life.league.genesis.core.component.commons.GenesisImageProperties
import life.league.genesis.core.extension.drawOuterBorder
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.extension.thenIf
import life.league.genesis.core.internal.extension.accessibilityLabel
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * GenesisCard component
 *
 * this card displays content which contains
 *  - [header]
 *  - [topImage]
 *  - [mainContent]
 *  - [footer]
 *
 * component specs can be modified with following params
 * @param onClick optional action when user click the card
 * @param onLongClick optional action when user long-press the card
 * @param elevation default shadow elevation of the card
 * @param color main color of the card
 *
 * color can be selected from the enum: [GenesisCardColor]
 *
 * each color is resolved through [GenesisCardColors]
 */
@Composable
fun GenesisCard(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
    title: String? = null,
    topImage: GenesisImageProperties? = null,
    backgroundImage: GenesisImageProperties? = null,
    color: GenesisCardColor = GenesisCardColor.Primary,
    colors: GenesisCardColors = GenesisCardDefaults.colors(),
    elevation: Dp = GenesisTheme.shadows.card,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    headerPadding: PaddingValues = PaddingValues(GenesisTheme.spacing.one),
    mainContentPadding: PaddingValues = PaddingValues(GenesisTheme.spacing.one),
    footerPadding: PaddingValues = PaddingValues(GenesisTheme.spacing.one),
    header: (@Composable () -> Unit)? = null,
    footer: (@Composable () -> Unit)? = null,
    mainContent: @Composable () -> Unit,
) {
    // The same radius shapes the Surface, the border and the focus ring, so all three corners stay
    // aligned.
    val radius: Dp = GenesisCardDefaults.cardRadius
    val shape = RoundedCornerShape(radius)

    // Composable scoped variables
    val containerColor = colors.containerColor(color)

    val borderWidth = GenesisCardDefaults.borderWidth
    // Border color depends on the shared interaction source, and its alpha on the elevation passed
    // in. The result is read through .value when the border is built, so its changes reach the
    // border modifier.
    val borderColor = colors.borderColor(
        interactionSource = interactionSource,
        alpha = GenesisCardDefaults.borderAlphaOnPressed(elevation)
    )
    // The focus ring has its own width and color, separate from the regular border.
    val focusedBorderWidth = GenesisCardDefaults.focusedBorderWidth
    val focusedBorderColor = colors.focusedBorderColor()

    // Reading these delegated states makes this composable recompose whenever the press or focus
    // state of the shared source changes. That recomposition is what updates the elevation and the
    // focus ring.
    val isPressed by interactionSource.collectIsPressedAsState()
    val isFocused by interactionSource.collectIsFocusedAsState()

    // The pressed flag is passed as isFlat, so the shadow value given to the Surface is recomputed
    // on every press and release.
    val actualElevation = GenesisCardDefaults.elevation(
        isFlat = isPressed,
        elevation = elevation,
    )

    // boundModifiers
    val customModifier = modifier
        .debugWithGenesisCoreInspector(
            name = "GenesisCard",
        )
        .setTestTagId("GenesisCard")

    // The modifier lambda is remembered and rebuilt only when the source, title or either action
    // changes. Indication is null, so press feedback comes from the border and elevation, not from
    // a ripple.
    val clickModifier: (Modifier) -> Modifier = remember(interactionSource, title, onClick, onLongClick) {
        {
            // When only onLongClick is set, a tap runs the empty wrapper around onClick, but the
            // card still gets the button role and the title as its accessibility label.
            it
                .combinedClickable(
                    interactionSource = interactionSource,
                    indication = null,
                    role = Role.Button,
                    onLongClick = onLongClick,
                    onClick = { onClick?.invoke() },
                )
                .accessibilityLabel(title)
        }
    }

    // The click modifier is added only when onClick or onLongClick is non-null, so a card without
    // an action gets no button role, no click semantics and no accessibility label from title. The
    // border uses the card shape so its corners match the Surface.
    val borderModifier = customModifier
        .thenIf(onClick != null || onLongClick != null, clickModifier)
        .border(BorderStroke(borderWidth, borderColor.value), shape)

    // outer focus border modifier
    val focusModifier: (Modifier) -> Modifier = remember(
        focusedBorderColor,
        focusedBorderWidth,
        radius
    ) {
        {
            // The ring is drawn 3.dp outside the card edge with the card's radius. It therefore
            // sits apart from the regular border and does not cover content.
            it.drawOuterBorder(
                color = focusedBorderColor.value,
                width = focusedBorderWidth,
                radius = radius,
                offset = 3.dp,
            )
        }
    }

    // The modifier order is inspector and test tag, then click handling, then border, then the
    // focus ring when focused. The Surface shape and shadow come after these.
    Surface(
        modifier = borderModifier.thenIf(isFocused, focusModifier),
        shape = shape,
        color = containerColor.value,
        shadowElevation = actualElevation.value,
    ) {
        // Children of this Box are drawn in order, so the background image sits beneath the
        // content column. The Box sizes to the larger of the two.
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            // The background image fills the card width and has no content description, so
            // accessibility services skip it. Its height comes from the caller's modifier and
            // content scale.
            backgroundImage?.let { bgProp ->
                Image(
                    painter = painterResource(id = bgProp.imageRes),
                    contentDescription = null,
                    modifier = bgProp.modifier.fillMaxWidth(),
                    alignment = bgProp.alignment,
                    contentScale = bgProp.contentScale,
                )
            }
            // Horizontal centering applies to each slot Box narrower than the card. Inside each
            // Box, its content aligns top-start.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The header Box and its padding are composed only when a header is given, so an
                // absent header takes no space.
                header?.let { content ->
                    Box(
                        modifier = Modifier
                            .padding(headerPadding)
                            .setTestTagId("GenesisCardHeader"),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        content.invoke()
                    }
                }
                // The top image gets no padding of its own. It uses the caller's modifier,
                // alignment, scale and content description, so its width and edges are up to that
                // modifier.
                topImage?.let { imageProp ->
                    Image(
                        painter = painterResource(id = imageProp.imageRes),
                        contentDescription = imageProp.contentDescription,
                        modifier = imageProp.modifier
                            .setTestTagId("GenesisCardImage"),
                        alignment = imageProp.alignment,
                        contentScale = imageProp.contentScale,
                    )
                }
                // The main content is always composed, padded by mainContentPadding, which the
                // one-slot overload fills from its contentPadding.
                Box(
                    modifier = Modifier
                        .padding(mainContentPadding)
                        .setTestTagId("GenesisCardMainContent"),
                    contentAlignment = Alignment.TopStart,
                ) {
                    mainContent.invoke()
                }
                // The footer works like the header, with its own padding and test tag.
                footer?.let { content ->
                    Box(
                        modifier = Modifier
                            .padding(footerPadding)
                            .setTestTagId("GenesisCardFooter"),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        content.invoke()
                    }
                }
            }
        }
    }
}

/**
 * GenesisCard with one content slot inside [contentPadding], the form most screens call: the
 * content is the card's main content and the card has no header, image or footer.
 */
@Composable
fun GenesisCard(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
    title: String? = null,
    color: GenesisCardColor = GenesisCardColor.Primary,
    colors: GenesisCardColors = GenesisCardDefaults.colors(),
    elevation: Dp = GenesisTheme.shadows.card,
    contentPadding: PaddingValues = PaddingValues(GenesisTheme.spacing.one),
    content: @Composable () -> Unit,
) = GenesisCard(
    modifier = modifier,
    onClick = onClick,
    onLongClick = onLongClick,
    title = title,
    color = color,
    colors = colors,
    elevation = elevation,
    mainContentPadding = contentPadding,
    mainContent = content,
)

/**
 * Preview with one clickable, titled card per GenesisCardColor entry, each centered in a 140.dp
 * box. It is rendered once for every theme supplied by ThemePreviewProvider.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(
    name = "Clickable with Colors",
    group = "Card",
)
@Composable
fun PreviewGenesisCardColors(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // Wrapping in GenesisTheme lets the GenesisTheme lookups used as defaults by the card resolve
    // against the supplied theme.
    GenesisTheme(theme = theme) {
        Column(
            modifier = Modifier
                .animateContentSize()
        ) {
            // values() iterates every color entry in declaration order, so a new entry appears in
            // the preview with no change here.
            GenesisCardColor.values().forEach { type ->
                Box(
                    modifier = Modifier.height(140.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The title becomes the accessibility label only because onClick is set.
                    // Without an action, the title is ignored.
                    GenesisCard(
                        modifier = Modifier,
                        title = "Accessibility description for the click action",
                        onClick = {
                            // do something when user click the box
                        },
                        color = type,
                        elevation = GenesisTheme.shadows.card,
                        mainContent = {
                            Row(
                                horizontalArrangement = Arrangement.Center,
                            ) {
                                Text(
                                    text = "Content for card [${type.name}]",
                                )
                            }
                        }
                    )
                }
            }
        }
    }
}

/**
 * Same grid of colors as the clickable preview, but with no title or actions. These cards get no
 * click semantics, no button role and no label.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(
    name = "Variations",
    group = "Card",
)
@Composable
fun PreviewGenesisCardVariations(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        Column(
            modifier = Modifier
                .animateContentSize()
        ) {
            GenesisCardColor.values().forEach { type ->
                Box(
                    modifier = Modifier.height(140.dp),
                    contentAlignment = Alignment.Center
                ) {
                    GenesisCard(
                        modifier = Modifier,
                        color = type,
                        elevation = GenesisTheme.shadows.card,
                        mainContent = {
                            Row(
                                horizontalArrangement = Arrangement.Center,
                            ) {
                                Text(
                                    text = "Content for card [${type.name}]",
                                )
                            }
                        }
                    )
                }
            }
        }
    }
}

/**
 * Preview that fills the screen and shows the background-image card under each supplied theme.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(
    name = "Background Image",
    group = "Card",
)
@Composable
fun PreviewGenesisCardWithBgImage(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        Column(
            modifier = Modifier
                .animateContentSize()
                .fillMaxSize()
        ) {
            // The shared internal composable keeps this preview and any other caller rendering the
            // same card.
            PreviewBackgroundImageCard()
        }
    }
}

/**
 * Internal sample using the full overload with a top image and a footer. It is not annotated as a
 * preview here, so it renders only where another composable calls it.
 */
@Composable
internal fun PreviewHealthProgramCard() {
    // The top image fills the card width over a pastel background, so the image area stays colored
    // even where the drawable leaves space.
    GenesisCard(
        topImage = GenesisImageProperties(
            imageRes = R.drawable.preview_img_placeholder,
            modifier = Modifier
                .fillMaxWidth()
                .background(GenesisTheme.colors.decorative.brandPrimaryPastel),
        ),
        footer =  {
            Text(
                text = "Sublabel",
                style = GenesisTheme.typography.label,
            )
        },
        mainContent = {
            Column {
                // Title and body are stacked in a Column because the main slot is a single Box,
                // and two bare Texts would overlap there.
                Text(text = "Title Small", style = GenesisTheme.typography.subtitleOne)
                Text(
                    text = "Body small paragraph. Duis aute irure dolor in repre" +
                        "henderit in voluptate velit esse cillum dolore eu fugiat nulla " +
                        "pariatur. Excepteur sint occaecat cupida tat non proident, sunt i" +
                        "n culpa qui officia",
                    style = GenesisTheme.typography.bodyTwo,
                )
            }
        },
    )
}

@Composable
internal fun PreviewListItemWithImage(
    color: GenesisCardColor = GenesisCardColor.Primary,
) {
    // Clickable list-row sample that takes its color from the caller. Its title serves as the
    // row's spoken label.
    GenesisCard(
        title = "Accessibility description for the click action",
        onClick = {},
        color = color,
        mainContent = {
            Row(
                modifier = Modifier.padding(GenesisTheme.spacing.quarter),
                horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.quarter),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This column holds two lines of text inside a row with quarter spacing and
                // padding, laid over the card's own content padding.
                Column {
                    // The title is capped at one line with an ellipsis, so long titles do not
                    // change the row height.
                    Text(
                        text = "Title. Neutral 100",
                        color = GenesisTheme.colors.onSurface.textPrimary,
                        style = GenesisTheme.typography.bodyOne,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // The caption may take two lines and is cut off, not ellipsized, past that
                    // limit.
                    Text(
                        text = "Last edit on 01/01/1970. Neutral 90.",
                        style = GenesisTheme.typography.caption,
                        color = GenesisTheme.colors.onSurface.textSubdued,
                        overflow = TextOverflow.Clip,
                        maxLines = 2,
                    )
                }
            }
        },
    )
}

@Composable
internal fun PreviewBackgroundImageCard() {
    // Background-image sample. The FillWidth scale stretches the drawable across the card, and
    // heightIn caps the whole card at 220.dp, so a taller image or content is clipped to that
    // height.
    GenesisCard(
        backgroundImage = GenesisImageProperties(
            imageRes = R.drawable.preview_card_background,
            contentScale = ContentScale.FillWidth,
        ),
        modifier = Modifier
            .heightIn(
                max = 220.dp,
            ),
        onClick = {},
        mainContent = {
            Column(
                verticalArrangement = Arrangement.Top
            ) {
                // The text uses the on-surface primary color so it is drawn over the background
                // image, not over the container color alone.
                Text(
                    text = "Wellness at Work",
                    style = GenesisTheme.typography.headingFour,
                    color = GenesisTheme.colors.onSurface.textPrimary,
                )
                // The row uses spacedBy so further labels or icons added beside the text get
                // quarter spacing, centered vertically.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.quarter),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // label
                    Text(
                        text = "200 meditations",
                        style = GenesisTheme.typography.bodyTwo,
                        color = GenesisTheme.colors.onSurface.textPrimary,
                    )
                }
            }
        }
    )
}
