/*
 * Renders GenesisImage in two design-time previews, each repeated for every GDSTheme value that
 * ThemePreviewProvider supplies. Each one applies the theme, then draws a full-width box with the
 * theme background, then places the image inside it, so both the icons and the backdrop come from
 * the previewed theme.
 */
package life.league.genesis.core.component.image.preview

import themebackground.themeBackground
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "Genesis Image", group = "Image")
fun PreviewGenesisImage(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme,
) {
    // The icon lookups below run inside this GenesisTheme call, so they use the icons of the
    // previewed theme.
    GenesisTheme(theme) {
        // Filling the width with the theme background shows the image against the colors of each
        // previewed theme.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .themeBackground(),
        ) {
            // Default GenesisImageProperties show the themed icon with no custom options.
            GenesisImage(
                GenesisTheme.icons.descriptive.faceId,
                properties = GenesisImageProperties(),
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "Genesis Remote Image", group = "Image")
fun PreviewGenesisRemoteImage(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme,
) {
    // Same wrapper as the icon preview, so the two can be compared under each theme.
    GenesisTheme(theme) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .themeBackground(),
        ) {
            // Empty source, so only the placeholder painter is shown
            GenesisImage(
                "",
                properties = GenesisImageProperties(
                    placeholder = painterResource(GenesisTheme.icons.descriptive.person),
                ),
            )
        }
    }
}
