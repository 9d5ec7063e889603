/*
 * Builds three composable lambdas that each stack skeleton placeholders in a column with 20 dp
 * spacing: the first shows rectangles, the second circles and the third text blocks. Each lambda
 * varies one or two parameters at a time against fixed sizes, so the effect of radius, shape,
 * alignment, highlight animation or colour can be compared side by side. The lambdas share no
 * state and take no input.
 */
package life.league.genesis.core.component.skeleton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.skeleton.params.GenesisSkeletonDefaults
import life.league.genesis.core.theme.GenesisTheme

internal object ComposableSingletonsGenesisSkeleton {
    val lambda1: @Composable () -> Unit = @Composable {
        Column(verticalArrangement = Arrangement.spacedBy(20.dp)) {
            (1..4).forEach {
                // Each row pairs a rectangle with a fixed width against one with a fixed height,
                // so each shows which dimension the component fills by default.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(20.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    GenesisSkeletonRectangle(
                        width = 50.dp,
                        radius = it.toFloat(),
                    )
                    GenesisSkeletonRectangle(
                        height = 50.dp,
                        radius = it.toFloat(),
                    )
                }
            }

            // The size comes only from the modifier here: full parent width and 150 dp tall.
            GenesisSkeletonRectangle(
                Modifier
                    .fillMaxWidth()
                    .height(150.dp),
            )

            // This call sets both a radius and an explicit 18 dp rounded shape.
            GenesisSkeletonRectangle(
                width = 200.dp,
                height = 100.dp,
                radius = 100f,
                shape = RoundedCornerShape(18.dp),
                colors = GenesisSkeletonDefaults.colors(color = Color.Gray),
            )

            // With no width or height given, this rectangle and the next show the component's
            // default sizing.
            GenesisSkeletonRectangle(
                radius = 10f,
                colors = GenesisSkeletonDefaults.colors(color = Color.Gray),
            )
            GenesisSkeletonRectangle(
                height = 30.dp,
                radius = 10f,
                colors = GenesisSkeletonDefaults.colors(color = Color.Gray),
            )
        }
    }

    val lambda2: @Composable () -> Unit = @Composable {
        Column(verticalArrangement = Arrangement.spacedBy(20.dp)) {
            (0..3).forEach {
                // The size grows by 10 dp per step, giving 50, 60, 70 and 80 dp circles.
                GenesisSkeletonCircle(size = 50.dp + (it * 10).dp)
            }

            // The modifier sets a non-square 200 by 100 dp area.
            GenesisSkeletonCircle(
                Modifier
                    .width(200.dp)
                    .height(100.dp),
            )

            GenesisSkeletonCircle(
                size = 200.dp,
                colors = GenesisSkeletonDefaults.colors(color = Color.Gray),
            )
        }
    }

    val lambda3: @Composable () -> Unit = @Composable {
        Column(verticalArrangement = Arrangement.spacedBy(20.dp)) {
            // These three differ only in alignment, with the same 200 dp width and two lines.
            GenesisSkeletonText(width = 200.dp, align = Alignment.Start, lines = 2)
            GenesisSkeletonText(width = 200.dp, align = Alignment.CenterHorizontally, lines = 2)
            GenesisSkeletonText(width = 200.dp, align = Alignment.End, lines = 2)

            // This block repeats the three alignments with the highlight animation on and a gray
            // colour.
            GenesisSkeletonText(
                width = 200.dp, align = Alignment.Start, lines = 2, animateHighlight = true,
                colors = GenesisSkeletonDefaults.colors(color = Color.Gray)
            )
            GenesisSkeletonText(width = 200.dp, align = Alignment.CenterHorizontally, lines = 2, animateHighlight = true,
                colors = GenesisSkeletonDefaults.colors(color = Color.Gray))
            GenesisSkeletonText(width = 200.dp, align = Alignment.End, lines = 2, animateHighlight = true,
                colors = GenesisSkeletonDefaults.colors(color = Color.Gray))

            // Different text line end shapes
            GenesisSkeletonText(width = 200.dp, align = Alignment.CenterHorizontally, lines = 2, lineEndShape = GenesisTheme.shapes.none)
            GenesisSkeletonText(width = 200.dp, align = Alignment.CenterHorizontally, lines = 2, lineEndShape = GenesisTheme.shapes.circle)

            // Everything except the line count is left to the component's defaults.
            GenesisSkeletonText(lines = 2)
        }
    }
}
