/*
 * Declares the color lookups that a select input and its dropdown menu need. Each lookup is a
 * @Composable call that returns a Compose State<Color>. The field's background and border vary
 * with enabled and expanded, menu items vary with selected, and the loader color varies with
 * enabled. The trailing Composer and changed arguments are supplied by the Compose runtime, not by
 * callers.
 */
package life.league.genesis.core.component.input.select.params;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Stable;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Marks implementations as stable for Compose, which lets it skip recomposing readers when an
 * equal instance is passed again.
 */
@Stable
public interface SelectInputColors {

    @Composable
    @NotNull
    State<Color> backgroundColor(boolean enabled, boolean expanded, @Nullable Composer composer, int changed);

    @Composable
    @NotNull
    State<Color> borderColor(boolean enabled, boolean expanded, @Nullable Composer composer, int changed);

    @Composable
    @NotNull
    State<Color> groupItemBackgroundColor(@Nullable Composer composer, int changed);

    @Composable
    @NotNull
    State<Color> loaderColor(boolean enabled, @Nullable Composer composer, int changed);

    @Composable
    @NotNull
    State<Color> menuItemBackgroundColor(boolean selected, @Nullable Composer composer, int changed);

    @Composable
    @NotNull
    State<Color> menuItemBorderColor(boolean selected, @Nullable Composer composer, int changed);

    @Composable
    @NotNull
    State<Color> menuItemColor(boolean selected, @Nullable Composer composer, int changed);
}
