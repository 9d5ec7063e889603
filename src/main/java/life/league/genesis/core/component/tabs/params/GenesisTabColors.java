/*
 * Contract for a stable set of tab colors: seven colors returned as raw long values, and three
 * composable calls that return a Compose State<Color> chosen from the given selection, hover and
 * focus flags.
 */
package life.league.genesis.core.component.tabs.params;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Stable;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Stable
public interface GenesisTabColors {
    /**
     * Takes only the focus flag; the Composer and changed arguments are the usual composable call
     * parameters.
     */
    @Composable
    @NotNull
    State<Color> borderColor(boolean isFocused, @Nullable Composer composer, int changed);

    /**
     * The long is the packed form of a Compose Color, not a Color object.
     */
    long getContainerColor_0d7_KjU();

    long getContentColor_0d7_KjU();

    long getFocusedColor_0d7_KjU();

    long getHoveredColor_0d7_KjU();

    long getPressedColor_0d7_KjU();

    long getSelectedColor_0d7_KjU();

    long getUnselectedColor_0d7_KjU();

    @Composable
    @NotNull
    State<Color> iconColor(boolean isSelected, boolean isHovered, boolean isFocused, @Nullable Composer composer,
            int changed);

    @Composable
    @NotNull
    State<Color> textColor(boolean isSelected, boolean isHovered, boolean isFocused, @Nullable Composer composer,
            int changed);
}
