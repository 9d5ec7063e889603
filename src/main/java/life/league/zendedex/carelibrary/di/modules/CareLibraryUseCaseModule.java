/*
 * Declares a single provider method that returns a FetchCareLibraryHomeMasonryRootIdConfigUseCase,
 * which is marked as never null.
 */
package life.league.zendedex.carelibrary.di.modules;

import life.league.zendedex.carelibrary.domain.usecases.FetchCareLibraryHomeMasonryRootIdConfigUseCase;

import org.jetbrains.annotations.NotNull;

public interface CareLibraryUseCaseModule {
    @NotNull
    FetchCareLibraryHomeMasonryRootIdConfigUseCase provideFetchCareLibraryHomeMasonryRootIdConfigUseCase();
}
