/*
 * Draws one graph bar as a Box sized to the given width and height, clipped to 4dp rounded corners
 * and then filled with a solid color.
 */
package life.league.genesis.commons.compose.component.graph.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Preview(group = "GraphsComponents", name = "VerticalBar")
@Composable
fun GenesisBarGraphPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
    }
}

/**
 * Height has no default, so every caller must supply it; width defaults to 6dp, and the default
 * color is read from GenesisTheme at composition, so it follows the active theme.
 */
@Composable
internal fun VerticalBar(
    modifier: Modifier = Modifier,
    width: Dp = 6.dp,
    height: Dp,
    color: Color = GenesisTheme.colors.decorative.brandPrimaryDefault
) {
    // Clip is applied before background so the fill is painted only inside the rounded shape;
    // reversing them would leave square corners.
    Box(
        modifier =
        modifier
            .width(width)
            .height(height)
            .clip(RoundedCornerShape(4.dp))
            .background(color)
    )
}
