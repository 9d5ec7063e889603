/*
 * Declares the color lookups that a text input composable needs. Each lookup is a @Composable call
 * returning a Compose State, so a composable that reads the value recomposes when it changes.
 * Background, text and unfocused border colors depend on both enabled and readOnly, while addon
 * and placeholder colors depend only on enabled. Cursor, focused border and selection colors take
 * no flags. The trailing Composer and changed arguments follow the Compose runtime calling
 * convention and are supplied by the runtime.
 */
package life.league.genesis.core.component.input.text.params;

import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Stable;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Stable
public interface TextInputColors {

    @Composable
    @NotNull
    State<Color> addonBackgroundColor(boolean enabled, @Nullable Composer composer, int changed);

    @Composable
    @NotNull
    State<Color> addonBorderColor(boolean enabled, @Nullable Composer composer, int changed);

    @Composable
    @NotNull
    State<Color> backgroundColor(boolean enabled, boolean readOnly, @Nullable Composer composer, int changed);

    @Composable
    @NotNull
    State<Color> cursorColor(@Nullable Composer composer, int changed);

    @Composable
    @NotNull
    State<Color> focusedBorderColor(@Nullable Composer composer, int changed);

    @Composable
    @NotNull
    State<Color> focusedOuterBorderColor(@Nullable Composer composer, int changed);

    @Composable
    @NotNull
    State<Color> placeholderColor(boolean enabled, @Nullable Composer composer, int changed);

    /**
     * Unlike the other lookups, this one yields a TextSelectionColors value that covers both the
     * selection handles and the highlight, rather than a single Color.
     */
    @Composable
    @NotNull
    State<TextSelectionColors> selectionColors(@Nullable Composer composer, int changed);

    @Composable
    @NotNull
    State<Color> textColor(boolean enabled, boolean readOnly, @Nullable Composer composer, int changed);

    @Composable
    @NotNull
    State<Color> unfocusedBorderColor(boolean enabled, boolean readOnly, @Nullable Composer composer, int changed);
}
