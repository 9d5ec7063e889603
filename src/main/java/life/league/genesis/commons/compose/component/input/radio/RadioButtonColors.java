/*
 * Declares how a radio button obtains its colours: each method takes the enabled and selected
 * flags, plus a Composer and an int, and returns a Color wrapped in State.
 */
package life.league.genesis.commons.compose.component.input.radio;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RadioButtonColors {

    @Composable
    @NotNull
    State<Color> boxColor(boolean enabled, boolean selected, @Nullable Composer composer, int changed);

    @Composable
    @NotNull
    State<Color> dotColor(boolean enabled, boolean selected, @Nullable Composer composer, int changed);

    /**
     * Only borderColor also takes an error flag.
     */
    @Composable
    @NotNull
    State<Color> borderColor(boolean enabled, boolean selected, boolean isError, @Nullable Composer composer, int changed);
}
