package life.league.genesis.commons.compose.component.input.checkbox

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.state.ToggleableState

/**
 * Supplies the color of each checkbox part from the enabled flag and the toggleable state.
 */
// Kotlin form of CheckboxColors.java (its compiled rendering, whose composable members Kotlin cannot implement or call).
interface CheckboxColors {
    @Composable
    fun checkmarkColor(enabled: Boolean, state: ToggleableState): State<Color>

    @Composable
    fun boxColor(enabled: Boolean, state: ToggleableState): State<Color>

    /**
     * Only the border color also depends on isError.
     */
    @Composable
    fun borderColor(enabled: Boolean, state: ToggleableState, error: Boolean): State<Color>
}
