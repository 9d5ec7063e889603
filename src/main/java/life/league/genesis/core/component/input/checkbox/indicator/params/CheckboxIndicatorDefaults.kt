/*
 * Holds the checkbox indicator's fixed sizes, stroke width, corner radius and animation duration.
 * It also offers a composable factory that builds the indicator's color set. The factory reads
 * theme colors, gets status-dependent fill and border colors from two private helpers, and packs
 * every value into DefaultCheckboxIndicatorColors.
 */
package life.league.genesis.core.component.input.checkbox.indicator.params

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.params.borderColor
import life.league.genesis.core.component.input.params.indicatorColor
import life.league.genesis.core.theme.GenesisTheme

@Immutable
object CheckboxIndicatorDefaults {

    val checkboxSize = 24.dp
    /**
     * Scales the 24.dp box by 0.6, so the loader is 14.4.dp.
     */
    val checkboxLoaderSize = checkboxSize * 0.6f
    val strokeWidth = 1.dp

    const val AnimationDuration: Int = 200

    val radiusSize = 6.dp

    /**
     * Kotlin evaluates default arguments left to right, and a default may read earlier parameters.
     * Overriding checkedBackgroundColor or checkedBackgroundDisabledColor therefore also changes
     * the alpha-0 copies derived from them, unless those are passed too. checkedBorderColor shares
     * checkedBoxColor's status-based default.
     */
    @Composable
    fun colors(
        inputStatus: GenesisInputStatus,
        uncheckedBackgroundColor: Color = GenesisTheme.colors.input.backgroundDefault,
        checkedBoxColor: Color = checkedBoxColor(inputStatus),
        disabledBackgroundColor: Color = GenesisTheme.colors.interactive.backgroundDisable,
        uncheckedBorderColor: Color = uncheckedBorderColor(inputStatus),
        checkedBorderColor: Color = checkedBoxColor(inputStatus),
        disabledBorderColor: Color = GenesisTheme.colors.input.borderDisabled,
        checkedBackgroundColor: Color = GenesisTheme.colors.input.backgroundDefault,
        checkedBackgroundTransparentColor: Color = checkedBackgroundColor.copy(alpha = 0f),
        checkedBackgroundDisabledColor: Color = GenesisTheme.colors.interactive.backgroundDisable,
        checkedBackgroundDisabledTransparentColor: Color = checkedBackgroundDisabledColor.copy(alpha = 0f),
        checkmarkColor: Color = GenesisTheme.colors.interactive.iconDefault,
        checkmarkTransparentColor: Color = checkedBackgroundDisabledColor.copy(alpha = 0f),
        disabledCheckmarkColor: Color = GenesisTheme.colors.interactive.iconDisable,
    ): CheckboxIndicatorColors {
        // The arguments are positional, so this order must match the constructor's parameter
        // order, or colors land in the wrong slots.
        return DefaultCheckboxIndicatorColors(
            uncheckedBackgroundColor,
            checkedBoxColor,
            disabledBackgroundColor,
            uncheckedBorderColor,
            checkedBorderColor,
            disabledBorderColor,
            checkedBackgroundColor,
            checkedBackgroundTransparentColor,
            checkedBackgroundDisabledColor,
            checkedBackgroundDisabledTransparentColor,
            checkmarkColor,
            checkmarkTransparentColor,
            disabledCheckmarkColor,
        )
    }

    /**
     * The checked fill comes from the status's indicatorColor, so it changes with the status
     * passed to colors.
     */
    @Composable
    private fun checkedBoxColor(status: GenesisInputStatus): Color = status.indicatorColor()

    /**
     * The unchecked border follows the status's borderColor.
     */
    @Composable
    private fun uncheckedBorderColor(status: GenesisInputStatus): Color = status.borderColor()
}
