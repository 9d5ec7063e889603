/*
 * Draws one outlined sample of the tooltip shape for each arrow position, stacked in a column. The
 * default corner and arrow dimensions are converted from dp to pixels at the current density, and
 * those pixel values are passed to every TooltipShape.
 */
package life.league.genesis.core.component.tooltip.params

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import life.league.genesis.core.HalfVerticalSpacer

internal val tooltipShapeLambda: @Composable () -> Unit = {
    val cornerRadiusPx = with(LocalDensity.current) { GenesisTooltipDefaults.cornerRadius.toPx() }
    val arrowWidthPx = with(LocalDensity.current) { GenesisTooltipDefaults.arrowWidth.toPx() }
    val arrowHeightPx = with(LocalDensity.current) { GenesisTooltipDefaults.arrowHeight.toPx() }
    val arrowPaddingPx = with(LocalDensity.current) { GenesisTooltipDefaults.arrowPadding.toPx() }

    Column(
        modifier = Modifier
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // values() walks every enum constant, so Hidden also gets a sample.
        GenesisArrowPosition.values().forEach { position ->
            val shape = TooltipShape(
                cornerRadius = cornerRadiusPx,
                arrowWidth = arrowWidthPx,
                arrowHeight = arrowHeightPx,
                arrowPadding = arrowPaddingPx,
                arrowPosition = position
            )

            // The same shape both clips the 100 by 50 dp box and draws its 1 dp gray border, so
            // the outline follows the shape rather than the box's rectangle.
            Box(
                modifier = Modifier
                    .width(100.dp)
                    .height(50.dp)
                    .clip(shape)
                    .border(1.dp, Color.Gray, shape),
            )

            // Puts space between consecutive samples.
            HalfVerticalSpacer()
        }
    }
}
