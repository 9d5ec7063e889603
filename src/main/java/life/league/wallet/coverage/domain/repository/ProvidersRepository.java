/*
 * Declares the domain contract for fetching coverage providers by id alone, returned as a Flow of
 * Outcome-wrapped CoverageProviders.
 */
package life.league.wallet.coverage.domain.repository;

import kotlinx.coroutines.flow.Flow;

import life.league.networking.callback.Outcome;
import life.league.wallet.coverage.domain.model.CoverageProviders;

import org.jetbrains.annotations.NotNull;

public interface ProvidersRepository {

    @NotNull
    Flow<Outcome<CoverageProviders>> getProviders(@NotNull String id);
}
