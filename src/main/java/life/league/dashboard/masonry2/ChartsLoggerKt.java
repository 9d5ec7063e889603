/*
 * Holds three private string constants for chart logging: a log tag, a module name and a team
 * name.
 */
package life.league.dashboard.masonry2;

import org.jetbrains.annotations.NotNull;

public final class ChartsLoggerKt {
    @NotNull
    private static final String TAG = "ChartsLog";
    @NotNull
    private static final String MODULE_NAME = "Dashboard-Charts";
    @NotNull
    private static final String TEAM_NAME = "About-me";
}
