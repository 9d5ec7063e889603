/*
 * Declares the colour contract for a checkbox indicator. Its four methods give the border, box,
 * checkmark and loader colours, and each takes the same inputs: the enabled flag, the read-only
 * flag and the ToggleableState. Each method returns a Compose State holding a Color, so a caller
 * can observe colour changes instead of receiving a fixed value. The Composer and changed bitmask
 * come last, following the composable calling convention, and callers pass them through unchanged.
 */
package life.league.genesis.core.component.input.checkbox.indicator.params;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Stable;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.state.ToggleableState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Stable
public interface CheckboxIndicatorColors {
    @Composable
    @NotNull
    State<Color> borderColor(boolean enabled, boolean readOnly, @NotNull ToggleableState state, @Nullable Composer composer, int changed);

    @Composable
    @NotNull
    State<Color> boxColor(boolean enabled, boolean readOnly, @NotNull ToggleableState state, @Nullable Composer composer, int changed);

    @Composable
    @NotNull
    State<Color> checkmarkColor(boolean enabled, boolean readOnly, @NotNull ToggleableState state, @Nullable Composer composer, int changed);

    @Composable
    @NotNull
    State<Color> loaderColor(boolean enabled, boolean readOnly, @NotNull ToggleableState state, @Nullable Composer composer, int changed);
}
