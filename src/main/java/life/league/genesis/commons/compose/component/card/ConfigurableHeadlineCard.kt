package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import life.league.genesis.commons.R
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.badge.GenesisBadge
import life.league.genesis.core.component.badge.params.GenesisBadgeProperties
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.card.elevated.params.GenesisCardColors
import life.league.genesis.core.component.card.elevated.params.GenesisCardDefaults
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Visual component that appears to the user as a generic card.
 * * A configurable card is a card that can be configured to display
 * * content in a [mainContentAlignment] and [imageContentAlignment] format.
 * * This supports providing the headline of the card, the badge, the body content
 * * the eye brow, the title, and the footer.
 * * An optional imageContent can be provided
 *
 * @param modifier
 * @param color Background color tokens of the card.
 * @param colors Text and background colors of the card and optional card parts.
 * @param onClick Executes when the user clicks on the card body.
 * @param elevation Height, in dp, of the Elevation drop shadow.
 * @param badgeContent The badge composable content.
 * @param eyebrowContent The accessory view above the [titleContent].
 * @param titleContent the content of the card title. Typically a text composable.
 * @param bodyContent The content of the card body.
 * @param footerContent The footer aka bottom composable content of the card.
 * @param headlineContent The headline composable content aka top composable content of the card.
 * @param mainContentAlignment The vertical alignment of the Text composable content. Default is [Alignment.Top].
 * @param imageContentAlignment The horizontal alignment of the Text composable content. Default is [Alignment.End].
 * @param imageContent The image composable content. Typically an Image.
 *  Always starts/ends of the card
 *
 * @see GenesisCard
 */
@Composable
fun ConfigurableHeadlineCard(
    titleContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    mainContentAlignment: Alignment.Vertical = Alignment.Top,
    imageContentAlignment: Alignment.Horizontal = Alignment.End,
    color: GenesisCardColor = GenesisCardColor.Primary,
    colors: GenesisCardColors = GenesisCardDefaults.colors(GenesisTheme.colors.surface.cardPrimary),
    onClick: (() -> Unit)? = null,
    imageContent: (@Composable RowScope.() -> Unit)? = null,
    badgeContent: (@Composable ColumnScope.() -> Unit)? = null,
    eyebrowContent: (@Composable ColumnScope.() -> Unit)? = null,
    bodyContent: (@Composable ColumnScope.() -> Unit)? = null,
    footerContent: (@Composable ColumnScope.() -> Unit)? = null,
    headlineContent: (@Composable ColumnScope.() -> Unit)? = null,
    elevation: Dp = GenesisTheme.shadows.card
) {
    // A non-null lambda is always passed here, so a null onClick just makes the click do nothing.
    // The card's own paddings are zeroed so that only the Row below adds spacing, which lets the
    // headline and footer reach the card edges.
    GenesisCard(modifier = modifier.setTestTagId("configurable headline card"),
        onClick = { onClick?.invoke() },
        color = color,
        colors = colors,
        elevation = elevation,
        mainContentPadding = PaddingValues(),
        headerPadding = PaddingValues(),
        footerPadding = PaddingValues(),
        mainContent = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // content bellow the headline shall have this padding
                headlineContent?.invoke(this)
                // This padding applies only to the image and text row. The headline above and the
                // footer below are outside it and stay flush with the card.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(GenesisTheme.spacing.one),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The padding goes only on the side that faces the image, so the text and the
                    // image keep a three-quarter gap between them. With no image there is no
                    // padding. Any alignment other than Start or End also gets no padding, and
                    // then neither branch below draws the image.
                    val accessoryImageArrangeModifier = when {
                        imageContent == null -> Modifier
                        imageContentAlignment == Alignment.End -> Modifier.padding(
                            end = GenesisTheme.spacing.threeQuarters
                        )
                        imageContentAlignment == Alignment.Start -> Modifier.padding(
                            start = GenesisTheme.spacing.threeQuarters
                        )
                        else -> Modifier
                    }
                    // align the image to the start of the row
                    if (imageContentAlignment == Alignment.Start) {
                        // Calling the image before the column puts it first in the Row, which is
                        // the start side.
                        imageContent?.invoke(this)
                    }
                    // weight(1f) gives the text column whatever width the image leaves over. The
                    // padding is chained after weight, so the gap sits inside that share. align()
                    // places the column vertically against a taller image, using
                    // mainContentAlignment.
                    Column(
                        modifier = Modifier.weight(1f)
                            .then(accessoryImageArrangeModifier)
                            .align(
                                alignment = mainContentAlignment,
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Each spacer sits between two parts that are both present. The badge and
                        // eyebrow spacers come after them and the body spacer comes before it, so
                        // missing parts leave no stray gap. The title is always drawn, so every
                        // spacer has a neighbour.
                        if (badgeContent != null) {
                            badgeContent.invoke(this)
                            HalfVerticalSpacer()
                        }
                        if (eyebrowContent != null) {
                            eyebrowContent.invoke(this)
                            HalfVerticalSpacer()
                        }
                        titleContent()
                        if (bodyContent != null) {
                            HalfVerticalSpacer()
                            bodyContent.invoke(this)
                        }
                    }
                    // align the image to the end of the row
                    if (imageContentAlignment == Alignment.End) {
                        // Calling the image after the weighted column pushes it to the end side of
                        // the Row.
                        imageContent?.invoke(this)
                    }
                }
                // The footer sits outside the padded Row, so it gets no spacing.one inset from
                // this card.
                footerContent?.invoke(this)
            }
        })
}

/**
 * The preview renders once per theme supplied by ThemePreviewProvider and is kept out of coverage
 * reports.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Card", name = "Configurable headline card", heightDp = 1_000)
fun PreviewConfigurableHeadlineCard(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme,
) {
    // GenesisTheme wraps the card so that the GenesisTheme tokens it reads come from the theme
    // under preview.
    GenesisTheme(theme) {
        ConfigurableHeadlineCard(
            badgeContent = {
                GenesisBadge(
                    text = "Badge",
                    badgeProperties = GenesisBadgeProperties(
                        shape = GenesisTheme.shapes.pill,
                        backgroundColor = GenesisTheme.colors.critical.backgroundSubdued,
                        textStyle = GenesisTextStyle.EYEBROW_EMPHASIZED,
                    ),
                    iconRes = null
                )
            },
            bodyContent = {
                Text("Body content Body", style = GenesisTheme.typography.bodyOne)
            },
            imageContentAlignment = Alignment.Start,
            color = GenesisCardColor.Secondary,
            eyebrowContent = {
                Text("Eyebrow", style = GenesisTheme.typography.headingFour)
            },
            footerContent = {
                Row {
                    GenesisButton(
                        text = "Button 1",
                        onClick = { },
                        style = GenesisButtonStyle.SECONDARY
                    )
                    GenesisButton(
                        text = "Button 2",
                        onClick = { },
                        modifier = Modifier.padding(start = GenesisTheme.spacing.half),
                        style = GenesisButtonStyle.PRIMARY
                    )
                }
            },
            headlineContent = {
                Text(
                    text = "Headline",
                    style = GenesisTheme.typography.headingOne,
                )
            },
            imageContent = {
                Image(
                    modifier = Modifier.aspectRatio(2f / 3f),
                    contentDescription = "",
                    bitmap = ImageBitmap.imageResource(R.drawable.jumper_preview_image)
                )
            },
            titleContent = {
                Text("Card Title", style = GenesisTheme.typography.headingOne)
            },
            mainContentAlignment = Alignment.Top,
        )
    }
}
