/*
 * Maps a radio indicator's enabled, read-only and selected flags to Compose color states for its
 * ring, dot, loader and background. Most enabled paths animate through animateColorAsState with a
 * tween of RadioAnimationDuration ms. The disabled and read-only paths, and the loader, return
 * rememberUpdatedState instead, so they switch without animating. In every method, disabled takes
 * precedence over read-only, and read-only takes precedence over selection.
 */
package life.league.genesis.core.component.input.radio.indicator.params

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

import life.league.genesis.core.component.input.radio.indicator.params.RadioIndicatorDefaults.RadioAnimationDuration
import life.league.genesis.core.theme.GenesisTheme

@Immutable
internal class DefaultRadioIndicatorColors(
    private val selectedColor: Color,
    private val unselectedColor: Color,
    private val disabledColor: Color,
    private val readOnlyColor: Color,
    private val dotColor: Color,
    private val dotColorDisabled: Color,
    private val dotColorReadOnly: Color,
    private val unselectedLoaderColor: Color
): RadioIndicatorColors {
    @Composable
    override fun radioColor(
        enabled: Boolean,
        selected: Boolean,
        readOnly: Boolean
    ): State<Color> {
        // The first matching branch wins, so enabled=false, readOnly=true, selected=true gives
        // disabledColor.
        val targetValue = when {
            !enabled -> disabledColor
            readOnly -> readOnlyColor
            !selected -> unselectedColor
            else -> selectedColor
        }

        // Only enabled decides whether the color animates, so a read-only but enabled ring still
        // fades to readOnlyColor over RadioAnimationDuration ms.
        return when (enabled) {
            true -> animateColorAsState(
                targetValue = targetValue,
                animationSpec = tween(durationMillis = RadioAnimationDuration),
            )

            false -> rememberUpdatedState(targetValue)
        }
    }

    @Composable
    override fun dotColor(
        enabled: Boolean,
        readOnly: Boolean,
    ): State<Color> {
        // Selection plays no part here. When enabled and not read-only, the target is always
        // dotColor, so it animates only if a new instance brings a different dotColor.
        return when {
            !enabled -> rememberUpdatedState(dotColorDisabled)
            readOnly -> rememberUpdatedState(dotColorReadOnly)
            else -> animateColorAsState(
                targetValue = dotColor,
                animationSpec = tween(RadioAnimationDuration)
            )
        }
    }

    @Composable
    override fun loaderColor(
        enabled: Boolean,
        readOnly: Boolean,
        selected: Boolean,
    ): State<Color> {
        // The loader never animates. Selection matters only when the radio is enabled and not
        // read-only, where unselected gives unselectedLoaderColor.
        val color = when {
            !enabled -> dotColorDisabled
            readOnly -> dotColorReadOnly
            !selected -> unselectedLoaderColor
            else -> dotColor
        }

        return rememberUpdatedState(color)
    }

    @Composable
    override fun backgroundColor(
        enabled: Boolean,
        readOnly: Boolean
    ): State<Color> {
        // Background ignores the constructor colors and reads GenesisTheme on each composition.
        // Disabled and read-only share backgroundDisabled, and only the enabled case animates.
        return when {
            !enabled -> rememberUpdatedState(
                newValue = GenesisTheme.colors.input.backgroundDisabled
            )
            readOnly -> rememberUpdatedState(
                newValue = GenesisTheme.colors.input.backgroundDisabled
            )
            else -> animateColorAsState(
                targetValue = GenesisTheme.colors.interactive.iconDefault,
                animationSpec = tween(RadioAnimationDuration)
            )
        }
    }
}
