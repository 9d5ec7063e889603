/*
 * Declares the source of outcome suggestions: for an id, it returns a Flow of OutcomesSuggestions
 * results wrapped in Outcome.
 */
package life.league.health.outcomes.data;

import kotlinx.coroutines.flow.Flow;

import life.league.networking.callback.Outcome;

import org.jetbrains.annotations.NotNull;

public interface OutcomesRepository {
    @NotNull
    Flow<Outcome<OutcomesSuggestions>> getOutcomeSuggestions(@NotNull String id);
}
