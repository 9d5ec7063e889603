/*
 * Scales a horizontal bar's value to a percentage of a given maximum.
 */
@file:JvmName("HorizontalBarKt")

package life.league.genesis.commons.compose.component.graph.model

fun HorizontalBar.percentageValue(maxValue: Float): Float {
    // A max or value of zero or below gives 0, e.g. value 30 with max 120 gives 25.
    return if (maxValue > 0f && this.value > 0f) {
        (this.value / maxValue) * 100
    } else {
        0f
    }
}
