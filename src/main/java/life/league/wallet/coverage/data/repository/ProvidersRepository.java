/*
 * Declares a source of coverage providers looked up by id plus an optional nullable parameter,
 * returned as a Flow of Outcome-wrapped CoverageProviders.
 */
package life.league.wallet.coverage.data.repository;

import kotlinx.coroutines.flow.Flow;

import life.league.networking.callback.Outcome;
import life.league.wallet.coverage.domain.model.CoverageProviders;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ProvidersRepository {

    @NotNull
    Flow<Outcome<CoverageProviders>> getProviders(@NotNull String id, @Nullable String parameter);
}
