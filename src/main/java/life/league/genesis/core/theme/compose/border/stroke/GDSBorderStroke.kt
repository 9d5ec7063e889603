/*
 * Builds Compose BorderStroke values from four private widths; each method pairs one stored width
 * with the caller's color, so colors vary per call.
 */
package life.league.genesis.core.theme.compose.border.stroke

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Immutable
data class GDSBorderStroke(
    private val thinWidth: Dp,
    private val thickWidth: Dp,
    private val outerFocus: Dp,
    private val innerFocus: Dp,
) {
    fun thin(color: Color): BorderStroke {
        return BorderStroke(thinWidth, color)
    }

    fun thick(color: Color): BorderStroke {
        return BorderStroke(thickWidth, color)
    }

    /**
     * The function and the private property share the name outerFocus; inside the function, the
     * bare name reads the Dp property, and innerFocus works the same way.
     */
    fun outerFocus(color: Color): BorderStroke {
        return BorderStroke(outerFocus, color)
    }

    fun innerFocus(color: Color): BorderStroke {
        return BorderStroke(innerFocus, color)
    }
}
