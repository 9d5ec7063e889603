/*
 * Draws a clickable banner card with a small square tag box overlapping its start edge. The text
 * overload builds an overline, title and underline column and hands it, along with the image
 * content as the tag, to the slot overload. The slot overload lays both out in one Box: first a
 * rounded, bordered column tinted by the style, then a fixed-size tag box drawn on top of it. The
 * preview renders the text overload under each theme the preview parameter provider supplies.
 */
package life.league.genesis.commons.compose.component.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.StarBorder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The overline and underline sections appear only when their strings are non-null, while the title
 * is always shown and marked as a heading for accessibility.
 */
@Composable
fun TagBanner(
    modifier: Modifier = Modifier,
    style: Style = Style.AVAILABLE,
    overline: String? = null,
    title: String,
    underline: String? = null,
    onClick: () -> Unit,
    underlineIconContent: (@Composable RowScope.() -> Unit)? = null,
    underlineAdditionalContent: (@Composable RowScope.() -> Unit)? = null,
    imageContent: @Composable BoxScope.() -> Unit
) {
    TagBanner(
        modifier = modifier,
        style = style,
        onClick = onClick,
        tagContent = imageContent,
        bannerContent = {
            if (overline != null) {
                // Kotlin's uppercase() ignores the device locale, so the overline casing is the
                // same on every device.
                Text(
                    text = overline.uppercase(),
                    style = GenesisTheme.typography.overline,
                )
                // This spacer sits inside the null check, so the title has no gap above it when
                // there is no overline.
                HalfVerticalSpacer()
            }

            Text(
                text = title,
                modifier = Modifier.semantics { heading() },
                style = GenesisTheme.typography.subtitleOne,
            )

            if (underline != null) {
                HalfVerticalSpacer()

                // The Row puts the optional icon, the caption and the optional extra content on
                // one line, centred vertically.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (underlineIconContent != null) {
                        underlineIconContent()
                        // The quarter spacer comes only after an icon, so the underline text has
                        // no leading gap when there is no icon.
                        QuarterHorizontalSpacer()
                    }

                    Text(
                        text = underline,
                        style = GenesisTheme.typography.caption,
                    )

                    // Plain Text inside the extra content takes the caption style from here, so a
                    // suffix such as the preview's " • $135" matches the underline.
                    CompositionLocalProvider(
                        LocalTextStyle provides GenesisTheme.typography.caption
                    ) {
                        // The CompositionLocalProvider lambda has no receiver, so this is the
                        // enclosing Row's scope, which the RowScope lambda needs.
                        underlineAdditionalContent?.invoke(this)
                    }
                }
            }
        }
    )
}

/**
 * The whole Box is clickable with a Button role and carries the "TagBanner" test tag. CenterStart
 * keeps the tag vertically centred at the start.
 */
@Composable
fun TagBanner(
    modifier: Modifier = Modifier,
    style: Style = Style.AVAILABLE,
    onClick: () -> Unit,
    tagContent: @Composable BoxScope.() -> Unit,
    bannerContent: @Composable ColumnScope.() -> Unit,
) = Box(
    modifier = modifier
        .setTestTagId("TagBanner")
        .clickable(
            onClick = onClick,
            role = Role.Button
        ),
    contentAlignment = Alignment.CenterStart,
) {
    // Only the card's fill colour depends on the style; the border and the tag box look the same
    // for every style.
    val displayInfoColor = when (style) {
        Style.AVAILABLE -> GenesisTheme.colors.surface.backgroundPrimary
        Style.COMPLETE -> GenesisTheme.colors.success.backgroundSubdued
        Style.HIGHLIGHTED -> GenesisTheme.colors.highlight.backgroundSubdued
        Style.MISSED -> GenesisTheme.colors.surface.backgroundSecondary
    }

    // This is the tag's side length. For a value of 40dp, startPadding is 20dp, so the tag spans 0
    // to 40dp and the card's edge starts at 20dp.
    val sizeIncrement = GenesisTheme.spacing.twoAndHalf
    // The tag box is centred on the banner's start edge.
    val startPadding = sizeIncrement / 2

    // Modifier order matters here. The first start padding is outside the border and background,
    // so it moves the card's visible edge. The last start padding is inside them, so the text also
    // clears the half of the tag that overlaps the card.
    Column(
        modifier = Modifier
            .defaultMinSize(minHeight = 72.dp)
            .padding(start = startPadding)
            .border(
                width = 1.dp,
                color = GenesisTheme.colors.interactive.backgroundDisable,
                shape = GenesisTheme.shapes.large,
            )
            .background(
                color = displayInfoColor,
                shape = GenesisTheme.shapes.large
            )
            .padding(vertical = GenesisTheme.spacing.one)
            .padding(end = GenesisTheme.spacing.one)
            .padding(start = GenesisTheme.spacing.one + startPadding)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // The content runs in the Column's scope and follows its centred vertical arrangement and
        // start alignment.
        bannerContent()
    }

    // This Box is declared after the Column, so it draws over the card. Its opaque background
    // hides the card border where they overlap.
    Box(
        modifier = Modifier
            .size(size = sizeIncrement)
            .background(GenesisTheme.colors.surface.backgroundPrimary, GenesisTheme.shapes.large)
            .border(
                width = 1.dp,
                color = GenesisTheme.colors.interactive.backgroundDisable,
                shape = GenesisTheme.shapes.large,
            ),
        contentAlignment = Alignment.Center
    ) {
        tagContent()
    }
}

/**
 * This preview uses fixed sample strings so that every text slot and both optional row slots are
 * visible.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "Banner", name = "Tag Banner")
@Composable
internal fun TagBannerPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme = theme) {
    TagBanner(
        overline = "LastChanse",
        title = "School needs",
        underline = "In 38 days",
        underlineIconContent = {
            Icon(
                modifier = Modifier.size(16.dp),
                imageVector = Icons.Outlined.StarBorder,
                tint = GenesisTheme.colors.warning.icon,
                contentDescription = null
            )
        },
        underlineAdditionalContent = {
            Text(" • $135")
        },
        imageContent = {
            Text(text = "30")
        },
        onClick = {}
    )
}
