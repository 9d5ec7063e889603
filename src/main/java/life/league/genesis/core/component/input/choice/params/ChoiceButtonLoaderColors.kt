/*
 * Pairs the loader colors for the unselected and selected button states.
 */
package life.league.genesis.core.component.input.choice.params

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
public data class ChoiceButtonLoaderColors(
    val unselectedColor: Color,
    val selectedColor: Color,
)
