package life.league.sharedcommon.theme;

import life.league.genesis.core.theme.ThemePreviewProvider;

/**
 * Allows us to preview any theme.
 */
public final class HighmarkThemeProvider extends ThemePreviewProvider {
    public HighmarkThemeProvider() {
        // Takes no arguments; every value handed to the base class is fixed here.
        super(null, 1, null);
    }
}
