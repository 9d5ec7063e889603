/*
 * Declares what the dashboard's data layer must supply: one provider method for each of nine
 * repositories, all annotated as non-null. An implementation decides how each repository is built
 * and whether it is reused between calls.
 */
package life.league.dashboard.injection;

import life.league.core.featureflags.FeatureFlagsRepository;
import life.league.core.repository.UserRepository;
import life.league.dashboard.domain.repository.CustomMasonryRepository;
import life.league.dashboard.domain.repository.DashboardConfigRepository;
import life.league.dashboard.domain.repository.DataTypeProgramsRepository;
import life.league.dashboard.domain.repository.GetAllRecordedDataRepository;
import life.league.dashboard.domain.repository.HealthLiteracyRepository;
import life.league.dashboard.domain.repository.HealthSourcesRepository;
import life.league.dashboard.domain.repository.InsightsRepository;

import org.jetbrains.annotations.NotNull;

public interface DashboardDataModule {
    /**
     * UserRepository comes from the core package rather than the dashboard domain, so it is shared
     * with code outside this feature.
     */
    @NotNull
    UserRepository provideUserRepository();

    @NotNull
    GetAllRecordedDataRepository provideAllRecordedDataRepository();

    @NotNull
    HealthSourcesRepository provideHealthSourcesRepository();

    @NotNull
    HealthLiteracyRepository provideHealthLiteracyRepository();

    @NotNull
    InsightsRepository provideInsightsRepository();

    @NotNull
    public DashboardConfigRepository provideDashboardConfigRepository();

    /**
     * FeatureFlagsRepository is also a core type. It sits beside the dashboard repositories so
     * dashboard code can read flags through this module.
     */
    @NotNull
    public FeatureFlagsRepository provideFeatureFlagsRepository();

    @NotNull
    CustomMasonryRepository provideCustomMasonryRepository();

    @NotNull
    DataTypeProgramsRepository provideDataTypeProgramsRepository();
}
