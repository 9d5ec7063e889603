/*
 * Renders a tappable card that shows an icon above a title. The public overload turns an icon URL
 * into a 24dp remote image and passes it as a slot to the private overload. The private overload
 * draws the bordered, clipped surface holding a clickable column: icon, half spacer, then the
 * title. A preview renders the card for themes from ThemePreviewProvider.
 */
package life.league.zendedex.programs.library.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import placeholder.imagePlaceholderColor

@Composable
fun StackedActionCard(onClick: () -> Unit, title: String, iconUrl: String, modifier: Modifier = Modifier) {
    return StackedActionCard(
        onClick,
        title,
        {
            // The placeholder painter uses the theme's image placeholder colour and is sized by
            // the same 24dp modifier as the loaded image.
            RemoteImage(
                iconUrl,
                null,
                Modifier.size(24.dp),
                contentScale = ContentScale.FillBounds,
                placeholder = ColorPainter(GenesisTheme.imagePlaceholderColor)
            )
        },
        modifier
    )
}

/**
 * Takes the icon as a composable slot, so this layout is independent of how the icon is produced.
 */
@Composable
private fun StackedActionCard(
    onClick: () -> Unit,
    title: String,
    iconContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier
) {
    // One shape feeds both the clip and the Surface, so the content and the border share the same
    // corners.
    val shape = GenesisTheme.shapes.large

    Surface(
        modifier
            .clip(shape)
            .fillMaxSize(),
        shape = shape,
        border = GenesisTheme.border.stroke.thick(GenesisTheme.colors.input.backgroundDisabled)
    ) {
        // clickable comes before padding in the chain, so the padded margin is part of the tap
        // target. Because the column sits inside the clipped surface, its ripple follows the
        // card's corners.
        Column(
            modifier = Modifier
                .clickable(role = Role.Button, onClick = onClick)
                .padding(horizontal = GenesisTheme.spacing.one, vertical = GenesisTheme.spacing.threeQuarters),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            iconContent()
            HalfVerticalSpacer()
            GenesisText(
                title,
                Modifier.semantics {
                    // Marks the title as a heading, so accessibility services can move between
                    // cards by heading.
                    heading()
                },
                GenesisTextStyle.SMALL_EMPHASIZED
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun StackedActionCardPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        StackedActionCard(onClick = {}, title = "Test card", iconUrl = "")
    }
}
