/*
 * Exposes, through two non-null getters, the ZendeDex and health programs API objects for a
 * dependency graph to supply.
 */
package life.league.zendedex.activities.legacy.di.modules;

import life.league.zendedex.activities.legacy.api.ZendeDexAPI;
import life.league.zendedex.programs.api.HealthProgramsAPI;

import org.jetbrains.annotations.NotNull;

public interface ActivityLegacyNetworkModule {
    @NotNull
    ZendeDexAPI getZendeDexApi();

    @NotNull
    HealthProgramsAPI getHealthProgramApi();
}
