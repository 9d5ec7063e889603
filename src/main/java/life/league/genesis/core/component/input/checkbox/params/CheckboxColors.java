/*
 * Declares the colour contract for a whole checkbox, apart from its indicator. backgroundColor
 * depends on the enabled, read-only and focused flags. focusedBorderColor depends only on the
 * GenesisCheckboxLayout, and textColor depends on the enabled and read-only flags and the
 * ToggleableState. Each method returns a Compose State<Color> and takes the Composer and changed
 * bitmask last.
 */
package life.league.genesis.core.component.input.checkbox.params;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Stable;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.state.ToggleableState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Stable
public interface CheckboxColors {
    @Composable
    @NotNull
    State<Color> backgroundColor(boolean enabled, boolean readOnly, boolean focused, @Nullable Composer composer, int changed);

    @Composable
    @NotNull
    State<Color> focusedBorderColor(@NotNull GenesisCheckboxLayout genesisCheckboxLayout, @Nullable Composer composer, int changed);

    @Composable
    @NotNull
    State<Color> textColor(boolean enabled, boolean readOnly, @NotNull ToggleableState state, @Nullable Composer composer, int changed);
}
