/*
 * Holds one priority's container, content and border colors for the default, hovered and pressed
 * states.
 */
package life.league.genesis.core.component.button.params

import androidx.compose.ui.graphics.Color

data class GenesisButtonPriorityColors(
    val containerColor: Color,
    val hoveredContainerColor: Color,
    val pressedContainerColor: Color,
    val contentColor: Color,
    val hoveredContentColor: Color,
    val pressedContentColor: Color,
    val borderColor: Color,
)
