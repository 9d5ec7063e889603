package life.league.genesis.core.component.input.radio.params

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

// Kotlin form of RadioButtonColors.java (its compiled rendering, whose composable members Kotlin cannot implement or call).
@Stable
interface RadioButtonColors {
    @Composable
    fun backgroundColor(pressed: Boolean, hovered: Boolean): State<Color>

    @Composable
    fun focusedBorderColor(layout: GenesisRadioButtonLayout): State<Color>
}
