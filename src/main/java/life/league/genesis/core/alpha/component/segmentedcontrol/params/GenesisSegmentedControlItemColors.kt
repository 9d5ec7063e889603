package life.league.genesis.core.alpha.component.segmentedcontrol.params

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * Represents the colors used in drawing segmented control component.
 */
// Kotlin form of GenesisSegmentedControlItemColors.java (its compiled rendering, whose composable members Kotlin cannot implement or call).
@Stable
interface GenesisSegmentedControlItemColors {
    val containerColor: Color

    val selectedItemColor: Color

    val focusedItemColor: Color

    val selectedContentColor: Color

    val unselectedItemColor: Color

    val unselectedContentColor: Color

    @Composable
    fun textColor(selected: Boolean): State<Color>

    @Composable
    fun borderColor(selected: Boolean): State<Color>

    @Composable
    fun contentColor(selected: Boolean): State<Color>
}
