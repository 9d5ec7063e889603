/*
 * Color contract for the radio indicator. Each of the four composable methods returns a
 * State<Color> chosen from the enabled and selected flags. Only radioColor and loaderColor also
 * take the focused flag, so the dot and background colors cannot vary with focus.
 */
package life.league.genesis.core.component.input.radio.indicator.params;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Stable;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Stable
public interface RadioIndicatorColors {
    /**
     * Java callers must pass the Composer and changed arguments themselves, because they are part
     * of every signature here.
     */
    @Composable
    @NotNull State<Color> radioColor(boolean enabled, boolean selected, boolean focused, @Nullable Composer composer, int changed);

    @Composable
    @NotNull State<Color> loaderColor(boolean enabled, boolean selected, boolean focused, @Nullable Composer composer, int changed);

    @Composable
    @NotNull State<Color> dotColor(boolean enabled, boolean selected, @Nullable Composer composer, int changed);

    @Composable
    @NotNull State<Color> backgroundColor(boolean enabled, boolean selected, @Nullable Composer composer, int changed);
}
