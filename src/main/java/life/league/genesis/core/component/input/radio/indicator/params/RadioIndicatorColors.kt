package life.league.genesis.core.component.input.radio.indicator.params

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * Colors for the radio indicator. Radio and loader colors also depend on focus. Dot and background
 * take only enabled and selected, so focus never changes them.
 */
// Kotlin form of RadioIndicatorColors.java (its compiled rendering, whose composable members Kotlin cannot implement or call).
@Stable
interface RadioIndicatorColors {
    @Composable
    fun radioColor(enabled: Boolean, selected: Boolean, focused: Boolean): State<Color>

    @Composable
    fun loaderColor(enabled: Boolean, selected: Boolean, focused: Boolean): State<Color>

    @Composable
    fun dotColor(enabled: Boolean, selected: Boolean): State<Color>

    @Composable
    fun backgroundColor(enabled: Boolean, selected: Boolean): State<Color>
}
