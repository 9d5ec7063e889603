package life.league.genesis.core.component.tabs.params

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

@Immutable
object GenesisTabDefaults {
    const val TabAnimationDuration = 200

    /**
     * The row is filled with the action color and its content drawn on the primary surface color;
     * a selected tab takes the container color, an unselected one the subdued text.
     */
    @Composable
    fun colors(
        containerColor: Color = GenesisTheme.colors.interactive.actionPrimary,
        contentColor: Color = GenesisTheme.colors.surface.backgroundPrimary,
        selectedColor: Color = containerColor,
        unselectedColor: Color = GenesisTheme.colors.onSurface.textSubdued,
        pressedColor: Color = GenesisTheme.colors.interactive.actionPressed,
        hoveredColor: Color = GenesisTheme.colors.interactive.actionHovered,
        focusedColor: Color = GenesisTheme.colors.interactive.focusOuter,
    ): GenesisTabColors = remember(
        containerColor, contentColor, selectedColor, unselectedColor, pressedColor, hoveredColor, focusedColor,
    ) {
        DefaultGenesisTabColors(
            contentColor = contentColor,
            containerColor = containerColor,
            selectedColor = selectedColor,
            unselectedColor = unselectedColor,
            pressedColor = pressedColor,
            hoveredColor = hoveredColor,
            focusedColor = focusedColor,
        )
    }
}
