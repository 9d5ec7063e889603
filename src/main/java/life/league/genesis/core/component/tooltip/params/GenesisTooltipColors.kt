package life.league.genesis.core.component.tooltip.params

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * Represents the colors used by the Genesis Tooltip.
 *
 * @param containerColor Background color of the tooltip.
 * @param borderColor Border color of the tooltip.
 */
@Immutable
public data class GenesisTooltipColors(
    private val containerColor: Color,
    private val borderColor: Color
) {
    /**
     * Represents the container color for this tooltip.
     *
     * @return the background color of the tooltip's container
     */
    @Composable
    internal fun containerColor(): State<Color> = rememberUpdatedState(containerColor)

    /**
     * Represents the color of tooltip border.
     *
     * @return the color of tooltip border
     */
    @Composable
    internal fun borderColor(): State<Color> = rememberUpdatedState(borderColor)
}
