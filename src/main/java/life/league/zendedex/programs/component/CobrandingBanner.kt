/*
 * Draws a rounded, bordered, clickable banner that shows an icon followed by a title, with all
 * styling taken from GenesisTheme. The URL overload wraps the icon URL in a 24 dp RemoteImage and
 * hands it to the slot overload, which owns the layout. The preview calls the slot overload
 * directly with sample text and a sample image, once for each theme from ThemePreviewProvider.
 */
package life.league.zendedex.programs.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * This is for previews only and is excluded from the coverage report, and its empty lambda means
 * taps do nothing.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun CobrandingButtonPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        CobrandingBanner(
            {},
            "Powered by Example Partner",
            iconContent = {
                RemoteImage(
                    "https://partner.example/logo.png",
                    null,
                    Modifier.size(24.dp)
                )
            }
        )
    }
}

/**
 * For callers that have only an image URL: the null content description gives the icon no
 * accessibility text, and the placeholder is a solid fill in the theme's primary text color.
 */
@Composable
internal fun CobrandingBanner(
    onClick: () -> Unit,
    title: String,
    iconUrl: String,
    modifier: Modifier = Modifier,
) {
    CobrandingBanner(
        onClick = onClick,
        title = title,
        iconContent = {
            RemoteImage(
                iconUrl,
                null,
                Modifier.size(24.dp),
                contentScale = ContentScale.Fit,
                placeholder = ColorPainter(GenesisTheme.colors.onSurface.textPrimary)
            )
        },
        modifier = modifier
    )
}

@Composable
internal fun CobrandingBanner(
    onClick: () -> Unit,
    title: String,
    iconContent: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier,
) {
    // The modifier is clipped to the same large shape the Surface uses for its border, so the
    // content stays inside the rounded corners.
    Surface(
        modifier = modifier.clip(GenesisTheme.shapes.large),
        shape = GenesisTheme.shapes.large,
        border = GenesisTheme.border.stroke.thick(GenesisTheme.colors.input.backgroundDisabled),
    ) {
        // clickable comes before padding, so the whole padded row responds to taps, not just the
        // icon and the text.
        Row(
            modifier = Modifier.clickable(onClick = onClick)
                .padding(
                    horizontal = GenesisTheme.spacing.threeQuarters,
                    vertical = GenesisTheme.spacing.threeQuarters,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The slot runs in RowScope, so the icon can use row modifiers such as weight or
            // align, and a one-unit spacer separates it from the title.
            iconContent()
            OneHorizontalSpacer()
            Text(
                text = title,
                style = GenesisTheme.typography.subtitleTwo,
            )
        }
    }
}
