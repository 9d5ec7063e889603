/*
 * Draws a series of bars in list order, one box per bar, straight into whatever layout calls it,
 * so the caller decides how they line up. A bar with a value gets a filled box whose height is its
 * value scaled so that maxValue fills chartHeight. A bar without a value gets an empty box of the
 * same width, which keeps its slot. Pixel sizes become dp through the current screen density.
 */
package life.league.genesis.commons.compose.component.graph.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.graph.model.Bar
import life.league.genesis.core.theme.GenesisTheme

/** Draw the bars. */
@Composable
fun Bar(
    barWidth: Float,
    chartHeight: Float,
    maxValue: Float,
    bars: List<Bar>
) {
    bars.forEach { bar ->
        val barValue = bar.value
        if (barValue != null) {
            val value = barValue.toFloat()
            val shape = RoundedCornerShape(4.dp)

            // Height is value * chartHeight / maxValue in pixels, so value 30 with chartHeight 200
            // and maxValue 120 gives 50 px.
            Box(
                modifier = Modifier
                    .semantics(mergeDescendants = true) {
                        // Merging descendants makes the bar a single accessibility node, and its
                        // description is set only when the bar has one.
                        bar.contentDescription?.let { contentDescription = it }
                    }
                    .width(
                        with(LocalDensity.current) { barWidth.toDp() }
                    )
                    .height(
                        with(LocalDensity.current) { (value * chartHeight / maxValue).toDp() }
                    )
                    // Top corners radius of 4, Bottom corners radius of 0
                    .clip(shape.copy(bottomEnd = CornerSize(0.dp), bottomStart = CornerSize(0.dp)))
                    .background(
                        color = GenesisTheme.colors.dataVisualization.singleColorBrand
                    )
            )
        } else {
            // Has only a width, so it draws nothing and has no semantics, but it holds the null
            // bar's place.
            Box(
                modifier = Modifier
                    .width(
                        with(LocalDensity.current) { barWidth.toDp() }
                    )
            )
        }
    }
}
