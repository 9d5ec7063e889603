/*
 * Declares the colours a tab row reads. Seven are fixed Color properties, and three depend on tab
 * state and come back as Compose State, so readers recompose when they change.
 */
package life.league.genesis.core.component.tabs.params

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * Colors of a tab row and its tabs, by state.
 */
@Stable
interface GenesisTabColors {
    val containerColor: Color
    val contentColor: Color
    val selectedColor: Color
    val unselectedColor: Color
    val pressedColor: Color
    val hoveredColor: Color
    val focusedColor: Color

    /**
     * Only selection affects the border; pressed and hovered are not passed in.
     */
    @Composable
    fun borderColor(selected: Boolean): State<Color>

    @Composable
    fun iconColor(selected: Boolean, pressed: Boolean, hovered: Boolean): State<Color>

    @Composable
    fun textColor(selected: Boolean, pressed: Boolean, hovered: Boolean): State<Color>
}
