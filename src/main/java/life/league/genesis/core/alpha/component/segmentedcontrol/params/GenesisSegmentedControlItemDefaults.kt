package life.league.genesis.core.alpha.component.segmentedcontrol.params

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

// Kotlin form of GenesisSegmentedControlItemDefaults.java (its compiled rendering, colors_5tl4gsc
// with composer arguments, which Kotlin cannot call).
/**
 * Supplies default segmented control colors.
 */
@Immutable
object GenesisSegmentedControlItemDefaults {

    const val SEGMENTED_CONTROL_ANIMATION_DURATION = 200

    /**
     * Container and unselected item fall back to the input background colour. selectedItemColor is
     * part of the remember keys.
     */
    @Composable
    fun colors(
        containerColor: Color = GenesisTheme.colors.input.backgroundDefault,
        focusedItemColor: Color = GenesisTheme.colors.interactive.focusOuter,
        selectedItemColor: Color = GenesisTheme.colors.interactive.actionPrimary,
        unselectedItemColor: Color = GenesisTheme.colors.input.backgroundDefault,
        selectedContentColor: Color = GenesisTheme.colors.onSurface.textReversed,
        unselectedContentColor: Color = GenesisTheme.colors.onSurface.textSubdued,
    ): GenesisSegmentedControlItemColors = remember(
        containerColor, focusedItemColor, selectedItemColor, unselectedItemColor, selectedContentColor, unselectedContentColor,
    ) {
        DefaultGenesisSegmentedControlItemColors(
            containerColor,
            focusedItemColor,
            selectedItemColor,
            unselectedItemColor,
            selectedContentColor,
            unselectedContentColor,
        )
    }
}
