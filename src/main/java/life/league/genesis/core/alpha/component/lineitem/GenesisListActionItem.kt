/*
 * Draws a list row: an optional leading icon beside a label, filling the width, with an optional
 * divider underneath. There are two overloads with the same layout. One draws a drawable resource
 * through GenesisIcon, and the other draws an image URL through GenesisImage. Both the icon and
 * the text take their vertical padding from the same size value, so they start at matching
 * offsets. The previews at the end show the resource overload at three sizes inside GenesisTheme.
 */
package life.league.genesis.core.alpha.component.lineitem

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import life.league.genesis.core.R
import life.league.genesis.core.alpha.component.lineitem.params.GenesisListActionItemSize
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Resource-based overload. When iconRes is null, no icon is emitted. Arrangement.spacedBy only
 * adds the half-spacing gap between children, so the label then starts flush at the row's left
 * edge. When iconTint is null, the icon uses the theme's onSurface.iconPrimary color.
 */
@Composable
fun GenesisListActionItem(
    label: String,
    size: GenesisListActionItemSize,
    modifier: Modifier = Modifier,
    iconContentDescription: String = "",
    backgroundColor: Color = Color.Transparent,
    @DrawableRes iconRes: Int? = null,
    iconTint: Color? = null,
    textStyle: GenesisTextStyle = GenesisTextStyle.BASE,
    showDivider: Boolean = false,
) {
    // The caller's modifier comes first in the chain. Any padding it carries therefore sits
    // outside the test tag and the width fill, as the 10.dp previews below show.
    Column(
        modifier = modifier
            .setTestTagId("GenesisListActionItem")
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The background is applied to the Row only, so a divider drawn below the row never takes
        // backgroundColor.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColor),
            horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
            verticalAlignment = Alignment.Top,
        ) {
            // The icon gets the same size.topPadding as the label, so both begin at the same
            // vertical offset from the row's top.
            iconRes?.let { iconResDef ->
                GenesisIcon(
                    modifier = Modifier.padding(vertical = size.topPadding),
                    icon = iconResDef,
                    contentDescription = iconContentDescription,
                    tint = iconTint ?: GenesisTheme.colors.onSurface.iconPrimary,
                )
            }

            // CenterVertically overrides the row's Top alignment for the label alone. The label
            // centers against the row height, while the icon stays pinned to the top. When a long
            // label wraps and becomes taller than the icon, the row grows to the label's height
            // and the icon remains at the top.
            GenesisText(
                text = label,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(vertical = size.topPadding),
                style = textStyle,
                textAlign = TextAlign.Start,
            )
        }

        // The divider is a sibling of the Row inside the Column, so it spans the full width
        // beneath the background area.
        if (showDivider) GenesisDivider()
    }
}

/**
 * URL-based overload with the same layout as the resource version. Here a null iconTint means no
 * color filter at all, so the image keeps its own colors instead of falling back to a theme color.
 */
@Composable
fun GenesisListActionItem(
    label: String,
    size: GenesisListActionItemSize,
    modifier: Modifier = Modifier,
    iconContentDescription: String = "",
    backgroundColor: Color = Color.Transparent,
    iconUrl: String? = null,
    iconTint: Color? = null,
    textStyle: GenesisTextStyle = GenesisTextStyle.BASE,
    showDivider: Boolean = false,
) {
    Column(
        modifier = modifier
            .setTestTagId("GenesisListActionItem")
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColor),
            horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
            verticalAlignment = Alignment.Top,
        ) {
            // ColorFilter.tint uses its default SrcIn blend, so a non-null iconTint recolors the
            // image's opaque pixels while keeping its alpha shape.
            iconUrl?.let { iconUrlPath ->
                GenesisImage(
                    iconUrlPath,
                    Modifier.padding(vertical = size.topPadding),
                    GenesisImageProperties(
                        colorFilter = iconTint?.let { tint -> ColorFilter.tint(tint) },
                        contentDescription = iconContentDescription,
                    ),
                )
            }

            GenesisText(
                text = label,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(vertical = size.topPadding),
                style = textStyle,
                textAlign = TextAlign.Start,
            )
        }

        if (showDivider) GenesisDivider()
    }
}

// Previews
@ExcludeFromGeneratedCoverageReport
@Preview(
    name = "GenesisLineItem - single line item with icon",
    group = "LineItem",
)
/**
 * Single-line size with a short label. The caller adds fillMaxWidth, which the component already
 * applies itself.
 */
@Composable
fun PreviewGenesisLineItemSingleLine() {
    GenesisTheme {
        GenesisListActionItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            iconRes = R.drawable.icon_location,
            label = "Sample Clinic, Springfield",
            size = GenesisListActionItemSize.STANDARD_SINGLE_LINE,
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(
    name = "GenesisLineItem - single line item with icon and standard size",
    group = "LineItem",
)
/**
 * A short label at the multi-line short size, to compare its padding against the single-line
 * preview above.
 */
@Composable
fun PreviewGenesisLineItemSingleLineStandardSize() {
    GenesisTheme {
        GenesisListActionItem(
            modifier = Modifier
                .padding(10.dp),
            iconRes = R.drawable.icon_location,
            label = "Sample Clinic, Springfield",
            size = GenesisListActionItemSize.STANDARD_MULTI_LINE_SHORT,
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(
    name = "GenesisLineItem - multi line item with icon",
    group = "LineItem",
)
@Composable
fun PreviewGenesisLineItemMultiLine() {
    GenesisTheme {
        // A long address label at the multi-line long size, so the text wraps and the icon stays
        // top-aligned.
        GenesisListActionItem(
            modifier = Modifier
                .padding(10.dp),
            iconRes = R.drawable.icon_location,
            label = "Sample Health Systems, 100 Example Road, Springfield, ST 00000",
            size = GenesisListActionItemSize.STANDARD_MULTI_LINE_LONG,
        )
    }
}
