/*
 * Exposes the ZendeDex and health programs repositories. This ZendeDexRepository comes from the
 * life.league.zendedex package, so it is a different type from the healthjourney interface of the
 * same name.
 */
package life.league.zendedex.activities.legacy.di.modules;

import life.league.zendedex.activities.legacy.repository.ZendeDexRepository;
import life.league.zendedex.programs.repository.HealthProgramsRepository;

import org.jetbrains.annotations.NotNull;

public interface ActivityLegacyRepositoryModule {
    @NotNull
    ZendeDexRepository getZendeDexRepository();

    @NotNull
    HealthProgramsRepository getHealthProgramsRepository();
}
