package life.league.genesis.core.component.input.checkbox.indicator.params

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.state.ToggleableState

/**
 * Indicator colours chosen from enabled, readOnly and ToggleableState. Each result is a Compose
 * State, so composables reading it update when the colour changes. The changed int carries
 * Compose's parameter-change flags for the call.
 */
// Kotlin form of CheckboxIndicatorColors.java (its compiled rendering, whose composable members Kotlin cannot implement or call).
@Stable
interface CheckboxIndicatorColors {
    @Composable
    fun borderColor(enabled: Boolean, readOnly: Boolean, state: ToggleableState): State<Color>

    @Composable
    fun boxColor(enabled: Boolean, readOnly: Boolean, state: ToggleableState): State<Color>

    @Composable
    fun checkmarkColor(enabled: Boolean, readOnly: Boolean, state: ToggleableState): State<Color>

    @Composable
    fun loaderColor(enabled: Boolean, readOnly: Boolean, state: ToggleableState): State<Color>
}
