package life.league.healthjourney.activities.legacy.di.modules;

import life.league.healthjourney.activities.legacy.api.ZendeDexAPI;
import life.league.healthjourney.programs.api.HealthProgramsAPI;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the two API clients for legacy activities; both getters are declared non-null.
 */
public interface ActivityLegacyNetworkModule {
    @NotNull
    ZendeDexAPI getZendeDexApi();

    @NotNull
    HealthProgramsAPI getHealthProgramApi();
}
