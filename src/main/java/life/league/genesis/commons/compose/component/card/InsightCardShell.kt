/*
 * Builds an insight card with a header row holding a title and an uppercased call-to-action
 * button, then a tinted box pairing a 32dp circular leading visual with a description, then
 * content supplied by the caller. Two public InsightCardShell overloads differ only in that
 * leading visual: one draws a drawable resource and the other loads an image from a URL. Both pass
 * everything else to InsightCardShellView, which owns the layout and takes the visual as a
 * RowScope slot. No state is held; every value comes in through parameters or the theme.
 */
package life.league.genesis.commons.compose.component.card

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import theme.cardContentPadding
import themecolors.backgroundPrimaryColor

import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Draws the leading visual from a drawable resource. The background comes before the padding, so
 * the circle fills the full 32dp while the icon is inset by iconPadding on each side; for example,
 * 8.dp of padding leaves a 16dp icon. The slot runs in RowScope, so align centers the icon
 * vertically even though the description row aligns its children to the top.
 */
@Composable
fun InsightCardShell(
    title: String,
    description: String,
    ctaText: String,
    @DrawableRes icon: Int,
    iconContentDescription: String?,
    modifier: Modifier = Modifier,
    iconPadding: Dp = GenesisTheme.spacing.half,
    ctaOnClick: (() -> Unit)? = null,
    cardContent: @Composable ColumnScope.() -> Unit,
) {
    InsightCardShellView(
        modifier = modifier,
        title = title,
        description = description,
        ctaText = ctaText,
        ctaOnClick = ctaOnClick,
        cardContent = cardContent,
        iconContent = {
            GenesisIcon(
                modifier = Modifier
                    .size(32.dp)
                    .align(Alignment.CenterVertically)
                    .background(GenesisTheme.backgroundPrimaryColor, CircleShape)
                    .padding(iconPadding),
                icon = icon,
                contentDescription = iconContentDescription
            )
        }
    )
}

/**
 * Uses the same layout as the resource overload, but loads the visual from imageUrl. The
 * transparent placeholder leaves only the circular background visible until the image arrives, and
 * ContentScale.Crop fills the padded square without letterboxing.
 */
@Composable
fun InsightCardShell(
    title: String,
    description: String,
    ctaText: String,
    imageUrl: String,
    imageContentDescription: String?,
    modifier: Modifier = Modifier,
    imagePadding: Dp = GenesisTheme.spacing.half,
    ctaOnClick: (() -> Unit)? = null,
    cardContent: @Composable ColumnScope.() -> Unit,
) {
    InsightCardShellView(
        modifier = modifier,
        title = title,
        description = description,
        ctaText = ctaText,
        ctaOnClick = ctaOnClick,
        cardContent = cardContent,
        iconContent = {
            RemoteImage(
                url = imageUrl,
                contentDescription = imageContentDescription,
                modifier = Modifier
                    .size(32.dp)
                    .align(Alignment.CenterVertically)
                    .background(GenesisTheme.backgroundPrimaryColor, CircleShape)
                    .padding(imagePadding),
                contentScale = ContentScale.Crop,
                placeholder = ColorPainter(Color.Transparent)
            )
        }
    )
}

@Composable
fun InsightCardShellView(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    ctaText: String,
    ctaOnClick: (() -> Unit)? = null,
    cardContent: @Composable ColumnScope.() -> Unit,
    iconContent: @Composable RowScope.() -> Unit
) {
    // The card surface uses the secondary color, so the description box and icon circles, filled
    // with the primary background color, stand out against it.
    GenesisCard(
        modifier = modifier,
        color = GenesisCardColor.Secondary,
        contentPadding = GenesisTheme.cardContentPadding()
    ) {
        Column(horizontalAlignment = Alignment.Start) {
            // Full width with SpaceBetween keeps the title at the start edge and the button at the
            // end edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                GenesisText(
                    text = title,
                    style = GenesisTextStyle.BASE_EMPHASIZED
                )
                // The button is shown even when ctaOnClick is null; a tap then does nothing
                // because the safe call skips invoke. Kotlin's uppercase() uses the invariant
                // locale, so the label's casing does not depend on the device language.
                GenesisButton(
                    text = ctaText.uppercase(),
                    style = GenesisButtonStyle.SECONDARY_QUIET,
                    size = GenesisButtonSize.Medium,
                    onClick = { ctaOnClick?.invoke() }
                )
            }

            HalfVerticalSpacer()

            // The description text gets start padding so it keeps a gap from the icon slot placed
            // before it.
            Row(
                modifier = Modifier
                    .background(
                        color = GenesisTheme.backgroundPrimaryColor,
                        shape = RoundedCornerShape(GenesisTheme.border.radius.mediumSize)
                    )
                    .fillMaxWidth()
                    .padding(GenesisTheme.spacing.threeQuarters),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                content = {
                    iconContent()
                    GenesisText(
                        text = description,
                        modifier = Modifier.padding(
                            start = GenesisTheme.spacing.half,
                        ),
                        style = GenesisTextStyle.SMALL
                    )
                }
            )
            OneVerticalSpacer()
            // Caller content comes last, after a full spacer, and runs in the outer Column's
            // scope, so it stacks vertically and aligns to the start.
            cardContent()
        }
    }
}

/**
 * This preview is excluded from coverage, and Compose renders it once for each theme that
 * ThemePreviewProvider supplies.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "Insight card Shell", group = "Card")
internal fun InsightCardShellPreview(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme
) {
    GenesisTheme(theme) { }
}
