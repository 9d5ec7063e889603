/*
 * Draws a masonry badge by handing its text to GenesisBadge with theme-based default styling, a
 * fixed test tag and no image, plus a preview per theme.
 */
package life.league.genesis.recipes.masonry.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import colors.badgeColors
import life.league.genesis.core.component.badge.GenesisBadge
import life.league.genesis.core.component.badge.params.GenesisBadgeProperties
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Default properties read GenesisTheme at composition, so they follow the enclosing theme; callers
 * can pass their own shape, colors and text style.
 */
@Composable
internal fun MasonryBadge(
    text: String,
    modifier: Modifier = Modifier,
    properties: GenesisBadgeProperties = GenesisBadgeProperties(
        GenesisTheme.shapes.small,
        GenesisTheme.badgeColors(),
        GenesisTextStyle.EYEBROW_EMPHASIZED,
    ),
) {
    // Tags the caller's modifier with "MasonryBadge", keeping any modifiers passed in.
    GenesisBadge(
        modifier = modifier.setTestTagId("MasonryBadge"),
        text = text,
        badgeProperties = properties,
        imageUrl = null,
    )
}

/**
 * Wrapping in GenesisTheme makes the badge defaults read each provided theme.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "MasonryBadge", group = "Masonry")
@Composable
internal fun PreviewMasonryBadge(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) { MasonryBadge(text = "Badge") }
