/*
 * Reads the brand primary pastel decorative color from the given theme's colors during composition
 * and returns it as a packed long value.
 */
package life.league.dashboard.masonry2.components.intervalswitcher;

import androidx.compose.runtime.Composer;

import life.league.genesis.core.theme.GenesisTheme;

public final class IntervalSwitcherColors {
    public static long getBrandPrimaryPastelColor(GenesisTheme theme, Composer composer, int i) {
        return theme.getColors(composer, i).getDecorative().getBrandPrimaryPastel_0d7_KjU();
    }
}
