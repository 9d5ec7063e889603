/*
 * Holds the colour set for one segmented control item and turns its selected flag into Compose
 * State values. Text and item fill colours fade over 200 ms through animateColorAsState, while the
 * border switches between the focused colour and transparent.
 */
package life.league.genesis.core.alpha.component.segmentedcontrol.params

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

@Immutable
class DefaultGenesisSegmentedControlItemColors(
    override val containerColor: Color,
    override val focusedItemColor: Color,
    override val selectedItemColor: Color,
    override val unselectedItemColor: Color,
    override val selectedContentColor: Color,
    override val unselectedContentColor: Color
) : GenesisSegmentedControlItemColors {

    @Composable
    override fun textColor(selected: Boolean): State<Color> {
        return animateColorAsState(
            if (selected) selectedContentColor else unselectedContentColor,
            animationSpec = tween(200)
        )
    }

    @Composable
    override fun contentColor(selected: Boolean): State<Color> {
        return animateColorAsState(
            if (selected) selectedItemColor else unselectedItemColor,
            animationSpec = tween(200)
        )
    }

    @Composable
    override fun borderColor(selected: Boolean): State<Color> {
        // There is no animation here: rememberUpdatedState just hands back the new colour on each
        // recomposition, so the border appears or vanishes at once.
        return rememberUpdatedState(
            if (selected) focusedItemColor else Color.Transparent
        )
    }
}
