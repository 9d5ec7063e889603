/*
 * Defines how a choice button obtains each of its colors as Compose State, so drawing code reads a
 * value that can change without new arguments. Background, border and outer border colors also
 * receive the button's MutableInteractionSource, letting an implementation react to its
 * interactions, while text, loader and icon colors depend only on the selected and enabled flags.
 * Every method is composable and takes the current Composer and a change mask.
 */
package life.league.genesis.core.component.input.choice.params;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Stable;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Stable
public interface ChoiceButtonColors {
    @Composable
    @NotNull
    State<Color> backgroundColor(@NotNull MutableInteractionSource interactionSource, boolean selected, boolean enabled, @Nullable Composer composer, int changed);

    @Composable
    @NotNull
    State<Color> borderColor(@NotNull MutableInteractionSource interactionSource, boolean selected, boolean enabled, @Nullable Composer composer, int changed);

    /**
     * Only the enabled flag is passed, so the icon color cannot differ between selected and
     * unselected buttons.
     */
    @Composable
    @NotNull
    State<Color> iconColor(boolean enabled, @Nullable Composer composer, int changed);

    @Composable
    @NotNull
    State<Color> loaderColor(boolean selected, boolean enabled, @Nullable Composer composer, int changed);

    @Composable
    @NotNull
    State<Color> outerBorderColor(@NotNull MutableInteractionSource interactionSource, boolean enabled, @Nullable Composer composer, int changed);

    @Composable
    @NotNull
    State<Color> textColor(boolean selected, boolean enabled, @Nullable Composer composer, int changed);
}
