/*
 * Bundles a choice button's border colors for the same states as the fill colors, plus
 * focusedColor for the focused state.
 */
package life.league.genesis.core.component.input.choice.params

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Immutable promises Compose these values never change after construction.
 */
@Immutable
data class ChoiceButtonBorderColors(
    val disabledColor: Color,
    val unselectedColor: Color,
    val unselectedPressedColor: Color,
    val unselectedHoveredColor: Color,
    val selectedColor: Color,
    val selectedPressedColor: Color,
    val selectedHoveredColor: Color,
    val focusedColor: Color
)
