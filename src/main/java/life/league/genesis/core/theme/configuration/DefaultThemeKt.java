/*
 * Returns a new GDSTheme per call, passing null for every theme argument plus a fixed int.
 */
package life.league.genesis.core.theme.configuration;

import life.league.genesis.core.theme.GDSTheme;

import org.jetbrains.annotations.NotNull;

public final class DefaultThemeKt {
    @NotNull
    public static final GDSTheme createDefaultGDSTheme() {
        return new GDSTheme(null, null, null, null, null, null, null, null, null, 511, null);
    }
}
