package life.league.genesis.core.component.input.choice.params

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * Each color is returned as State, so a reader recomposes when that color changes.
 */
// Kotlin form of ChoiceButtonColors.java (its compiled rendering, whose composable members Kotlin cannot implement or call).
@Stable
interface ChoiceButtonColors {
    @Composable
    fun backgroundColor(interactionSource: MutableInteractionSource, selected: Boolean, enabled: Boolean): State<Color>

    @Composable
    fun borderColor(interactionSource: MutableInteractionSource, selected: Boolean, enabled: Boolean): State<Color>

    @Composable
    fun iconColor(enabled: Boolean): State<Color>

    @Composable
    fun loaderColor(selected: Boolean, enabled: Boolean): State<Color>

    @Composable
    fun outerBorderColor(interactionSource: MutableInteractionSource, enabled: Boolean): State<Color>

    @Composable
    fun textColor(selected: Boolean, enabled: Boolean): State<Color>
}
