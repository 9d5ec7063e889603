/*
 * Maps a checkbox's enabled flag, read-only flag and toggle state to the colors of its box,
 * border, checkmark and loader, each returned as a Compose State. Box and border treat a checkbox
 * as interactive only when it is enabled and not read-only. Any other case gets the disabled
 * color, and only interactive changes animate. Checkmark and loader colors switch at once.
 * Indeterminate always resolves exactly like On.
 */
package life.league.genesis.core.component.input.checkbox.indicator.params

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.state.ToggleableState

@Immutable
data class DefaultCheckboxIndicatorColors(
    private val uncheckedBoxColor: Color,
    private val checkedBoxColor: Color,
    private val disabledBoxColor: Color,
    private val uncheckedBorderColor: Color,
    private val checkedBorderColor: Color,
    private val disabledBorderColor: Color,
    private val checkedCheckmarkColor: Color,
    private val uncheckedCheckmarkColor: Color,
    private val disabledCheckedCheckmarkColor: Color,
    private val disabledUncheckedCheckmarkColor: Color,
    private val readOnlyCheckedCheckmarkColor: Color,
    private val readOnlyUncheckedCheckmarkColor: Color,
    private val uncheckedLoaderColor: Color,
) : CheckboxIndicatorColors {

    @Composable
    override fun borderColor(
        enabled: Boolean,
        readOnly: Boolean,
        state: ToggleableState
    ): State<Color> {
        val target = when (state) {
            ToggleableState.On, ToggleableState.Indeterminate ->
                if (enabled && !readOnly) checkedBorderColor else disabledBorderColor
            // Read-only counts as disabled here: enabled=true, readOnly=true, Off gives
            // disabledBorderColor.
            ToggleableState.Off -> if (enabled && !readOnly) uncheckedBorderColor else disabledBorderColor
        }
        // Only interactive checkboxes animate their color changes
        return if (enabled && !readOnly) {
            // Each time the target changes, the color tweens from its current value over 200 ms.
            animateColorAsState(target, tween(200))
        } else {
            // Toggling enabled or readOnly moves the call to another branch, so the animation
            // state is dropped and the color jumps without animating.
            rememberUpdatedState(target)
        }
    }

    @Composable
    override fun boxColor(enabled: Boolean, readOnly: Boolean, state: ToggleableState): State<Color> {
        val target = when (state) {
            ToggleableState.On, ToggleableState.Indeterminate ->
                if (enabled && !readOnly) checkedBoxColor else disabledBoxColor
            ToggleableState.Off -> if (enabled && !readOnly) uncheckedBoxColor else disabledBoxColor
        }
        return if (enabled && !readOnly) {
            animateColorAsState(target, tween(200))
        } else {
            rememberUpdatedState(target)
        }
    }

    @Composable
    override fun checkmarkColor(
        enabled: Boolean,
        readOnly: Boolean,
        state: ToggleableState
    ): State<Color> {
        val target = when (state) {
            ToggleableState.On, ToggleableState.Indeterminate -> {
                // Disabled takes precedence over read-only: enabled=false, readOnly=true gives
                // disabledCheckedCheckmarkColor.
                if (!enabled) disabledCheckedCheckmarkColor
                else when (readOnly) {
                    true -> readOnlyCheckedCheckmarkColor
                    false -> checkedCheckmarkColor
                }
            }
            ToggleableState.Off -> {
                // Off ignores enabled and readOnly entirely.
                uncheckedCheckmarkColor
            }
        }
        return rememberUpdatedState(target)
    }

    @Composable
    override fun loaderColor(
        enabled: Boolean,
        readOnly: Boolean,
        state: ToggleableState
    ): State<Color> {
        val target = when (state) {
            ToggleableState.On, ToggleableState.Indeterminate -> {
                // When On, the loader uses the same colors as the checkmark.
                if (!enabled) disabledCheckedCheckmarkColor
                else when (readOnly) {
                    true -> readOnlyCheckedCheckmarkColor
                    false -> checkedCheckmarkColor
                }
            }
            ToggleableState.Off -> {
                // An Off, disabled loader also takes disabledCheckedCheckmarkColor. Only enabled,
                // non-read-only Off reaches uncheckedLoaderColor.
                if (!enabled) disabledCheckedCheckmarkColor
                else when (readOnly) {
                    true -> readOnlyCheckedCheckmarkColor
                    false -> uncheckedLoaderColor
                }
            }
        }
        return rememberUpdatedState(target)
    }

}
