/*
 * Holds the radio indicator's size, stroke, padding and timing values, and a colors factory that
 * builds DefaultRadioIndicatorColors. The factory fills unset colors from GenesisTheme, and from
 * the given GenesisInputStatus for the selected and unselected ring. RadioAnimationDuration is the
 * tween length that DefaultRadioIndicatorColors uses for its animated colors.
 */
package life.league.genesis.core.component.input.radio.indicator.params

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.params.borderColor
import life.league.genesis.core.component.input.params.indicatorColor
import life.league.genesis.core.theme.GenesisTheme

@Immutable
object RadioIndicatorDefaults {
    /**
     * Private, so it reaches callers only as the default of LocalGDSRadioPadding.
     */
    private val RadioPadding = 3.dp
    val radioSize = 24.dp
    /**
     * Half of radioSize: 24.dp / 2 = 12.dp.
     */
    val radioRadius = radioSize / 2f
    val radioDotSize = 8.dp
    val radioStrokeWidth = 1.dp
    /**
     * 24.dp * 0.65 = 15.6.dp.
     */
    val radioLoaderSize = radioSize * 0.65f
    /**
     * Milliseconds, passed as tween durationMillis.
     */
    const val RadioAnimationDuration = 200

    /**
     * Without a provider, the default pads 3.dp on every side. Because it is a static local, a
     * newly provided value recomposes the whole subtree under the provider.
     */
    val LocalGDSRadioPadding: ProvidableCompositionLocal<PaddingValues> =
        staticCompositionLocalOf { PaddingValues(RadioPadding) }

    @Composable
    fun colors(
        inputStatus: GenesisInputStatus,
        selectedColor: Color = inputStatus.selectedColor(),
        unselectedColor: Color = inputStatus.unselectedColor(),
        disabledColor: Color = GenesisTheme.colors.input.borderDisabled,
        readOnlyColor: Color = GenesisTheme.colors.input.borderDisabled,
        dotColor: Color = GenesisTheme.colors.interactive.iconDefault,
        dotColorDisabled: Color = GenesisTheme.colors.interactive.iconDisable,
        dotColorReadOnly: Color = GenesisTheme.colors.interactive.iconDisable,
        unselectedLoaderColor: Color = GenesisTheme.colors.interactive.iconDisable
    ): RadioIndicatorColors {
        // Keyed on all eight resolved colors, so the same instance is reused until one of them
        // changes. inputStatus is not a key itself and acts only through the default colors it
        // yields.
        return remember(
            selectedColor,
            unselectedColor,
            disabledColor,
            readOnlyColor,
            dotColor,
            dotColorDisabled,
            dotColorReadOnly,
            unselectedLoaderColor
        ) {
            DefaultRadioIndicatorColors(
                selectedColor,
                unselectedColor,
                disabledColor,
                readOnlyColor,
                dotColor,
                dotColorDisabled,
                dotColorReadOnly,
                unselectedLoaderColor
            )
        }
    }

    /**
     * The selected ring uses the status's indicatorColor, while the unselected ring below uses its
     * borderColor.
     */
    @Composable
    fun GenesisInputStatus.selectedColor(): Color {
        return indicatorColor()
    }

    @Composable
    fun GenesisInputStatus.unselectedColor(): Color {
        return borderColor()
    }
}
