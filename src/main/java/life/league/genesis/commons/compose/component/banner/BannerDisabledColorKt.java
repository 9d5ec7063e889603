/*
 * Reads the disabled input background color from the theme's colors for the given Composer and
 * change flags.
 */
package life.league.genesis.commons.compose.component.banner;

import androidx.compose.runtime.Composer;

import life.league.genesis.core.theme.GenesisTheme;

public final class BannerDisabledColorKt {
    public static long disabledBackgroundColor(GenesisTheme theme, Composer composer, int changed) {
        return theme.getColors(composer, changed).getInput().getBackgroundDisabled_0d7_KjU();
    }
}
