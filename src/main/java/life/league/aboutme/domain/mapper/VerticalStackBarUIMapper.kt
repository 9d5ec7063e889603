/*
 * Turns bar chart widget data into graph bars. Each raw value becomes a percentage of facetCount,
 * rounded to two decimals, and each optional color string is parsed into a Compose color.
 */
package life.league.aboutme.domain.mapper

import android.graphics.Color as AndroidColor
import androidx.compose.ui.graphics.Color
import java.math.BigDecimal
import java.math.RoundingMode
import life.league.aboutme.presentation.masonry.model.VerticalBarChartWidgetData
import life.league.genesis.commons.compose.component.graph.model.VerticalBars

fun VerticalBarChartWidgetData.toVerticalBarGraphUIItems(facetCount: Float): List<VerticalBars> {
    return this.items.map { item ->
        VerticalBars(
            indexLabel = item.indexLabel,
            indexValue = item.indexValue,
            barPercentageValues = item.values.map {
                // For example, a value of 1 with a facetCount of 3 gives 33.333334, which rounds
                // to 33.33. A facetCount of zero or less gives 0.
                roundToNDecimalPlace(getPercentage(it, facetCount), 2)
            },
            label = item.xAxisLabel,
            barColor = item.barColor?.let { Color(AndroidColor.parseColor(it)) },
        )
    }
}

// convert the value to percentage
fun getPercentage(part: Float, total: Float) =
    if (total > 0F)
        (part / total) * 100
    else 0.0f

fun roundToNDecimalPlace(value: Float, n: Int): Float {
    // Going through the float's string form keeps its shown digits, so 2.675F rounds half-up to
    // 2.68.
    return BigDecimal(value.toString()).setScale(n, RoundingMode.HALF_UP).toFloat()
}
