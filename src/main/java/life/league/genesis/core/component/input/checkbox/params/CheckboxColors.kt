package life.league.genesis.core.component.input.checkbox.params

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.state.ToggleableState

/**
 * Colours for the checkbox container and label. Only focusedBorderColor depends on layout;
 * backgroundColor takes focus but no ToggleableState, while textColor takes ToggleableState but no
 * focus.
 */
// Kotlin form of CheckboxColors.java (its compiled rendering, whose composable members Kotlin cannot implement or call).
@Stable
interface CheckboxColors {
    @Composable
    fun backgroundColor(enabled: Boolean, readOnly: Boolean, focused: Boolean): State<Color>

    @Composable
    fun focusedBorderColor(genesisCheckboxLayout: GenesisCheckboxLayout): State<Color>

    @Composable
    fun textColor(enabled: Boolean, readOnly: Boolean, state: ToggleableState): State<Color>
}
