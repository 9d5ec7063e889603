package life.league.genesis.commons.compose.component.input.radio

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

// Kotlin form of RadioButtonColors.java (its compiled rendering, whose composable members Kotlin cannot implement or call).
interface RadioButtonColors {
    @Composable
    fun boxColor(enabled: Boolean, selected: Boolean): State<Color>

    @Composable
    fun dotColor(enabled: Boolean, selected: Boolean): State<Color>

    /** Only the border color also depends on isError. */
    @Composable
    fun borderColor(enabled: Boolean, selected: Boolean, error: Boolean): State<Color>
}
