/*
 * Draws a pill-shaped badge showing text beside a small icon loaded from a URL. MasonryPill puts
 * its color and text style into GenesisBadgeProperties and fixes the icon at 12 by 12 dp. It then
 * hands both property sets to GenesisBadge, which does the drawing.
 */
package life.league.genesis.recipes.masonry.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import life.league.genesis.core.component.badge.GenesisBadge
import life.league.genesis.core.component.badge.params.GenesisBadgeProperties
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Default arguments are evaluated on each call, so the default color comes from whichever
 * GenesisTheme is active; painter and filter stay null unless given.
 */
@Composable
fun MasonryPill(
    text: String,
    iconUrl: String,
    modifier: Modifier = Modifier,
    color: Color = GenesisTheme.colors.decorative.brandSecondaryBright,
    style: GenesisTextStyle = GenesisTextStyle.SMALL_EMPHASIZED,
    painter: Painter? = null,
    filter: ColorFilter? = null,
) {
    // The shape is always the theme's pill shape; only the background color and text style change
    // with the arguments.
    val properties = GenesisBadgeProperties(
        backgroundColor = color,
        textStyle = style,
        shape = GenesisTheme.shapes.pill
    )

    // The test tag is added onto the caller's modifier rather than replacing it; painter becomes
    // the icon's placeholder and filter its color filter.
    GenesisBadge(
        text = text,
        badgeProperties = properties,
        modifier = modifier.setTestTagId("MasonryPill"),
        imageUrl = iconUrl,
        imageProperties = GenesisImageProperties(
            size = DpSize(12.dp,12.dp),
            placeholder = painter,
            colorFilter = filter,
        )
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview(
    name = "MasonryPill",
    group = "Masonry"
)
@Composable
fun PreviewMasonryPill(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
    }
}
