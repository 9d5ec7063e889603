/*
 * Wraps the lookup of the primary default background color in a replaceable group opened with key.
 * The group ends before the color is returned as a raw long.
 */
package app.datetime;

import androidx.compose.runtime.Composer;

import life.league.genesis.core.theme.GenesisTheme;

public final class ReplaceableBackgroundColorKt {
    public static long backgroundDefaultColor(Composer composer, int key, GenesisTheme genesisTheme, Composer composer2, int changed) {
        composer.startReplaceableGroup(key);
        long backgroundDefault_0d7_KjU = genesisTheme.getColors(composer2, changed).getPrimary().getBackgroundDefault_0d7_KjU();
        composer.endReplaceableGroup();
        return backgroundDefault_0d7_KjU;
    }
}
