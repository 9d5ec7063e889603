/*
 * Reads the on-surface subdued border color inside a replaceable group opened with key. The group
 * opens before the theme lookup and closes after it, before the value is returned.
 */
package app.datetime;

import androidx.compose.runtime.Composer;

import life.league.genesis.core.theme.GenesisTheme;

public final class BorderSubduedColorKt {
    public static long borderSubduedColor(Composer composer, int key, GenesisTheme genesisTheme, Composer composer2, int changed) {
        composer.startReplaceableGroup(key);
        long borderSubdued_0d7_KjU = genesisTheme.getColors(composer2, changed).getOnSurface().getBorderSubdued_0d7_KjU();
        composer.endReplaceableGroup();
        return borderSubdued_0d7_KjU;
    }
}
