/*
 * Supplies the theme colors for a radio button's dot, border and box as Compose State, chosen from
 * the enabled, selected and error flags. Each method picks a target color from private
 * theme-backed getters. When enabled, it animates toward that color over a short tween; when
 * disabled, it returns the target at once through rememberUpdatedState. The getters are composable
 * because they read GenesisTheme, so every method must run inside composition.
 */
package life.league.genesis.commons.compose.component.input.radio

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import app.datetime.actionPrimaryColor
import app.datetime.backgroundPrimaryColor
import life.league.genesis.commons.compose.component.banner.disabledBackgroundColor
import life.league.genesis.core.theme.GenesisTheme

object GenesisRadioButtonColors : RadioButtonColors {
    /**
     * Duration in milliseconds of the tween used for every enabled color transition.
     */
    private const val RadioAnimationDuration = 100

    private val selectedDotColor: Color
        @Composable get() = GenesisTheme.backgroundPrimaryColor

    private val unselectedDotColor: Color
        /**
         * Same color as the selected dot but fully transparent, so deselecting fades the dot out
         * instead of changing its hue.
         */
        @Composable get() = selectedDotColor.copy(alpha = 0f)

    private val disabledDotColor: Color
        @Composable get() = GenesisTheme.colors.input.borderDefault

    private val selectedBorderColor: Color
        @Composable get() = GenesisTheme.colors.interactive.focus

    private val unselectedBorderColor: Color
        @Composable get() = GenesisTheme.colors.input.borderDefault

    private val disabledBorderColor: Color
        @Composable get() = GenesisTheme.colors.input.borderDisabled

    private val errorBorderColor: Color
        @Composable get() = GenesisTheme.colors.critical.borderDefault

    private val selectedBoxColor: Color
        @Composable get() = GenesisTheme.actionPrimaryColor

    private val unselectedBoxColor: Color
        @Composable get() = GenesisTheme.colors.secondary.backgroundDefault

    private val disabledBoxColor: Color
        @Composable get() = GenesisTheme.disabledBackgroundColor

    @Composable
    override fun dotColor(enabled: Boolean, selected: Boolean): State<Color> {
        val targetColor = when {
            enabled -> when (selected) {
                true -> selectedDotColor
                else -> unselectedDotColor
            }

            else -> when (selected) {
                // A disabled selected button shows its dot in the default input border color,
                // while a disabled unselected one keeps the transparent dot.
                true -> disabledDotColor
                else -> unselectedDotColor
            }
        }
        // Only enabled buttons animate their color changes
        return if (enabled) animateColorAsState(targetColor, tween(RadioAnimationDuration))
        else rememberUpdatedState(targetColor)
    }

    @Composable
    override fun borderColor(enabled: Boolean, selected: Boolean, error: Boolean): State<Color> {
        val targetColor = when {
            enabled -> when {
                // Selected is checked before error, so an enabled button that is both selected and
                // in error shows the focus color, not the critical border.
                selected -> selectedBorderColor
                error -> errorBorderColor
                else -> unselectedBorderColor
            }
            else -> disabledBorderColor
        }
        // The disabled branch skips animation, so disabling a button jumps straight to its
        // disabled colors.
        return if (enabled) animateColorAsState(targetColor, tween(RadioAnimationDuration))
        else rememberUpdatedState(targetColor)
    }

    @Composable
    override fun boxColor(enabled: Boolean, selected: Boolean): State<Color> {
        // The box ignores error. For example, enabled=false always yields the disabled background,
        // whatever selected is.
        val targetColor = when {
            enabled -> when (selected) {
                true -> selectedBoxColor
                else -> unselectedBoxColor
            }
            else -> disabledBoxColor
        }
        return if (enabled) animateColorAsState(targetColor, tween(RadioAnimationDuration))
        else rememberUpdatedState(targetColor)
    }
}
