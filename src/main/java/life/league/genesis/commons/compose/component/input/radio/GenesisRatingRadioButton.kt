/*
 * Draws a rating value as a number inside a circle, filled with the theme's default background
 * colour when selected and outlined with a stroke otherwise, with the text switching between
 * primary and secondary text colours. The caller owns the selection state: it passes `selected` in
 * and gets taps through `onClick`, and nothing here changes it. The preview renders ten samples in
 * each theme that `ThemePreviewProvider` supplies.
 */
package life.league.genesis.commons.compose.component.input.radio

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import colors.backgroundDefaultColor
import life.league.genesis.commons.extension.toFloat
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Renders a specialized radio that represents a rating scale.
 */
@Composable
public fun GenesisRatingRadioButton(
    modifier: Modifier = Modifier,
    selected: Boolean,
    onClick: () -> Unit,
    value: Int
) {
    // Read here in composable scope and captured by the `drawBehind` lambda; fill and stroke use
    // this same colour, so only the draw style and text colour mark selection.
    val backgroundColor = GenesisTheme.backgroundDefaultColor

    val textColor =
        if (selected) GenesisTheme.colors.primary.textDefault
        else GenesisTheme.colors.secondary.textDefault

    // Padding comes before `clickable`, so the outer padding lies outside the tap target and only
    // the inner area calls `onClick`.
    Row(
        modifier = modifier
            .padding(
                horizontal = GenesisTheme.spacing.one,
                vertical = GenesisTheme.spacing.half
            )
            .clickable(role = Role.Button, onClick = onClick),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Captured by the draw lambda and only used for the unselected outline.
        val strokeWidth = 2.dp.toFloat()

        // The circle is centred on the padded text with its radius equal to half the box's larger
        // side, so a 20×16 box gets a 20-wide circle that spans the text.
        Text(
            text = value.toString(),
            style = GenesisTheme.typography.bodyOne,
            color = textColor,
            modifier = Modifier
                .padding(GenesisTheme.spacing.half)
                .drawBehind {
                    // Filled circle when selected, outlined otherwise
                    drawCircle(
                        backgroundColor,
                        size.maxDimension / 2,
                        style = if (selected) Fill else Stroke(strokeWidth)
                    )
                }
        )
    }
}

/**
 * Rendered once per theme from `ThemePreviewProvider`.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "Radio Input", name = "GenesisRatingRadioButton")
@Composable
public fun GenesisRatingRadioButtonPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    @Composable
    fun GenesisRatingRadioButtonSamples() {
        Column(
            Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            (1..10).forEach {
                // Even values are selected, so 2, 4, 6, 8 and 10 show filled circles and the odd
                // ones outlined; `onClick` does nothing, so taps never change the samples.
                GenesisRatingRadioButton(
                    selected = (it % 2 == 0),
                    value = it,
                    onClick = {}
                )
            }
        }
    }

    // Wrapping in `GenesisTheme(theme)` makes the `GenesisTheme` colour, spacing and typography
    // reads resolve to the previewed theme.
    GenesisTheme(theme) {
        GenesisRatingRadioButtonSamples()
    }
}
