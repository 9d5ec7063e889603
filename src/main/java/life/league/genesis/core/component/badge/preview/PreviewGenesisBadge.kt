/*
 * Renders a preview of four badges stacked in a column, covering each pairing of small-corner or
 * pill shape with and without a leading lock icon, while color and text style stay fixed so only
 * those two choices vary. The preview parameter supplies a theme from ThemePreviewProvider, and
 * GenesisTheme wraps everything so the colors, shapes and icons read inside resolve against that
 * theme.
 */
package life.league.genesis.core.component.badge.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.badge.GenesisBadge
import life.league.genesis.core.component.badge.params.GenesisBadgeProperties
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Annotated so generated coverage reports skip this function, which only draws previews.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Badge", name = "Genesis Badge")
internal fun PreviewGenesisBadge(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // Each GenesisTheme.colors, shapes and icons read below sits inside this call, so it takes
    // values from the previewed theme.
    GenesisTheme(theme) {
        // The theme background lies behind the badges, so their container color is seen against
        // it; badges are stacked from the top and aligned to the start edge.
        Column(
            modifier = Modifier.background(GenesisTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Baseline case: small shape, no leading image, and imageProperties left at its
            // default.
            GenesisBadge(
                "badge",
                GenesisBadgeProperties(
                    GenesisTheme.shapes.small,
                    GenesisTheme.colors.secondaryContainer,
                    GenesisTextStyle.EYEBROW_EMPHASIZED
                ),
                leadingImage = null
            )
            OneVerticalSpacer()
            // Same properties as the baseline, plus a lock icon sized 16 by 16 dp.
            GenesisBadge(
                "badge with image",
                GenesisBadgeProperties(
                    GenesisTheme.shapes.small,
                    GenesisTheme.colors.secondaryContainer,
                    GenesisTextStyle.EYEBROW_EMPHASIZED
                ),
                leadingImage = GenesisTheme.icons.descriptive.securityLock,
                imageProperties = GenesisImageProperties(
                    size = DpSize(16.dp, 16.dp)
                )
            )
            OneVerticalSpacer()
            // Only the shape changes from the baseline, to pill.
            GenesisBadge(
                "pill variant",
                GenesisBadgeProperties(
                    GenesisTheme.shapes.pill,
                    GenesisTheme.colors.secondaryContainer,
                    GenesisTextStyle.EYEBROW_EMPHASIZED
                ),
                leadingImage = null
            )
            OneVerticalSpacer()
            // Pill shape with the 16 by 16 dp lock icon, the last of the four pairings.
            GenesisBadge(
                "pill variant with image",
                GenesisBadgeProperties(
                    GenesisTheme.shapes.pill,
                    GenesisTheme.colors.secondaryContainer,
                    GenesisTextStyle.EYEBROW_EMPHASIZED
                ),
                leadingImage = GenesisTheme.icons.descriptive.securityLock,
                imageProperties = GenesisImageProperties(
                    size = DpSize(16.dp, 16.dp)
                )
            )
        }
    }
}
