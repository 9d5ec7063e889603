package life.league.genesis.core.component.input.text.params

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * Implementations must keep the Stable contract: equal instances give equal colors, and changes
 * reach readers only through the returned State.
 */
// Kotlin form of TextInputColors.java (its compiled rendering, whose composable members Kotlin cannot implement or call).
@Stable
interface TextInputColors {
    @Composable
    fun addonBackgroundColor(enabled: Boolean): State<Color>

    @Composable
    fun addonBorderColor(enabled: Boolean): State<Color>

    @Composable
    fun backgroundColor(enabled: Boolean, readOnly: Boolean): State<Color>

    @Composable
    fun cursorColor(): State<Color>

    @Composable
    fun focusedBorderColor(): State<Color>

    @Composable
    fun focusedOuterBorderColor(): State<Color>

    @Composable
    fun placeholderColor(enabled: Boolean): State<Color>

    @Composable
    fun selectionColors(): State<TextSelectionColors>

    @Composable
    fun textColor(enabled: Boolean, readOnly: Boolean): State<Color>

    @Composable
    fun unfocusedBorderColor(enabled: Boolean, readOnly: Boolean): State<Color>
}
