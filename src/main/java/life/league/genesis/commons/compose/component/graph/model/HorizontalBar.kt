/*
 * Holds one horizontal bar's label, sub-label, raw value and optional colour override.
 */
package life.league.genesis.commons.compose.component.graph.model

import androidx.compose.ui.graphics.Color

data class HorizontalBar(
    var label: String?,
    var subLabel: String?,
    var value: Float,
    var barColor: Color? = null
)
