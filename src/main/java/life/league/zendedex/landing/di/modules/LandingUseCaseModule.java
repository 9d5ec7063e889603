/*
 * Declares one provider method, whose implementations must return a non-null
 * FetchLandingMasonryRootIdConfigUseCase each time they are asked.
 */
package life.league.zendedex.landing.di.modules;

import life.league.zendedex.landing.domain.usecases.FetchLandingMasonryRootIdConfigUseCase;

import org.jetbrains.annotations.NotNull;

public interface LandingUseCaseModule {
    @NotNull
    FetchLandingMasonryRootIdConfigUseCase provideFetchLandingMasonryRootIdConfigUseCase();
}
