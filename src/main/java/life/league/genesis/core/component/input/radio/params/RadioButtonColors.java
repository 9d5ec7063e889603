/*
 * Color contract for the radio button. The background color State depends on the enabled and
 * selected flags. The focused border color State depends only on the layout, Inline or Row, and
 * not on enabled or selected.
 */
package life.league.genesis.core.component.input.radio.params;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Stable;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Stable
public interface RadioButtonColors {
    @Composable
    @NotNull State<Color> backgroundColor(boolean enabled, boolean selected, @Nullable Composer composer, int changed);

    @Composable
    @NotNull State<Color> focusedBorderColor(@NotNull GenesisRadioButtonLayout layout, @Nullable Composer composer, int changed);
}
