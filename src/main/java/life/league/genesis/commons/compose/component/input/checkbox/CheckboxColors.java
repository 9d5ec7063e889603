/*
 * Declares how a checkbox obtains its colours: each method takes the enabled flag and a
 * ToggleableState, plus a Composer and an int, and returns a Color wrapped in State.
 */
package life.league.genesis.commons.compose.component.input.checkbox;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.state.ToggleableState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CheckboxColors {

    @NotNull
    @Composable
    State<Color> checkmarkColor(boolean enabled, @NotNull ToggleableState toggleableState, @Nullable Composer composer, int changed);

    @NotNull
    @Composable
    State<Color> boxColor(boolean enabled, @NotNull ToggleableState toggleableState, @Nullable Composer composer, int changed);

    /**
     * Unlike the other two methods, this one also takes an error flag.
     */
    @NotNull
    @Composable
    State<Color> borderColor(boolean enabled, @NotNull ToggleableState toggleableState, boolean isError, @Nullable Composer composer, int changed);
}
