/*
 * Groups the text colors a choice button picks from by enabled and selected state.
 */
package life.league.genesis.core.component.input.choice.params

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class ChoiceButtonTextColors(
    val unselectedColor: Color,
    val selectedColor: Color,
    val disabledColor: Color
)
