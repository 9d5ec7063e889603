/*
 * Holds the icon color applied when the choice button is selected.
 */
package life.league.genesis.core.component.input.choice.params

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
public data class ChoiceButtonIconColors(
    val selectedColor: Color,
)
