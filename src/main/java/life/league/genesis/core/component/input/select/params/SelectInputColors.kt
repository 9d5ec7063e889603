package life.league.genesis.core.component.input.select.params

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * Implementations must keep the Stable contract: equal instances give equal colors, and changes
 * reach readers only through the returned State.
 */
// Kotlin form of SelectInputColors.java (its compiled rendering, whose composable members Kotlin cannot implement or call).
@Stable
interface SelectInputColors {
    @Composable
    fun backgroundColor(enabled: Boolean, expanded: Boolean): State<Color>

    @Composable
    fun borderColor(enabled: Boolean, expanded: Boolean): State<Color>

    @Composable
    fun groupItemBackgroundColor(): State<Color>

    @Composable
    fun loaderColor(enabled: Boolean): State<Color>

    @Composable
    fun menuItemBackgroundColor(selected: Boolean): State<Color>

    @Composable
    fun menuItemBorderColor(selected: Boolean): State<Color>

    @Composable
    fun menuItemColor(selected: Boolean): State<Color>
}
