/*
 * Draws a compact badge: a row filled with a color in a shape (a circle shape by default), padded,
 * tagged for tests and merged for accessibility, holding an optional leading icon followed by a
 * text slot. The preview renders six sample badges in the active theme, each pairing a text color
 * with a background color from the theme palette.
 */
package life.league.genesis.commons.compose.component.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun Badge(
    text: @Composable () -> Unit,
    color: Color,
    modifier: Modifier = Modifier,
    shape: Shape = GenesisTheme.shapes.circle,
    contentDescription: String? = null,
    padding: PaddingValues = PaddingValues(horizontal = GenesisTheme.spacing.half),
    icon: @Composable (() -> Unit)? = null,
) {
    // Background comes before padding in the modifier chain, so the color also fills the padded
    // area around the content.
    Row(
        modifier = modifier
            .background(color, shape)
            .padding(padding)
            .setTestTagId("Badge")
            .semantics(mergeDescendants = true) {
                // The description is set only when non-null; otherwise the merged semantics expose
                // whatever the icon and text children provide.
                contentDescription?.let { this.contentDescription = it }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Without an icon the spacer is skipped too, so the text starts right at the padding edge.
        if (icon != null) {
            icon()
            QuarterHorizontalSpacer()
        }
        text()
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(name = "Badge", group = "Badge")
@Composable
fun BadgePreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
    with(GenesisTheme.colors) {
        Row {
            // Each entry is nested pairs, (label to textColor) to backgroundColor, because `to`
            // groups left to right; the destructuring below unpacks both levels, and the map keeps
            // insertion order.
            mapOf(
                "Default" to onSurface.textPrimary to surface.backgroundSecondary,
                "Success" to onSurface.textReversed to success.icon,
                "Waiting" to onSurface.textPrimary to warning.backgroundSubdued,
                "Denied" to onSurface.textReversed to critical.icon,
                "System One" to onSurface.textReversed to interactive.actionPrimary,
                "System Two" to onSurface.textReversed to primary.backgroundDefault,
            ).forEach { (labelAndTextColor, backgroundColor) ->
                val (label, textColor) = labelAndTextColor
                Badge(
                    text = { Text(text = label, style = GenesisTheme.typography.label, color = textColor) },
                    color = backgroundColor,
                )
                // A spacer follows every badge, including the last one.
                QuarterHorizontalSpacer()
            }
        }
    }
}
