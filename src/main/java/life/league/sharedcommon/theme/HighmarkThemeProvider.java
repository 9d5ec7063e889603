package life.league.sharedcommon.theme;

import life.league.genesis.core.theme.ThemePreviewProvider;

/**
 * Allows us to preview any theme.
 */
public final class HighmarkThemeProvider extends ThemePreviewProvider {
    public HighmarkThemeProvider() {
        // The base class's no-argument constructor gives its default theme.
        super();
    }
}
