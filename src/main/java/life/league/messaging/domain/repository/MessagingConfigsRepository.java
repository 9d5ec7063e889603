/*
 * Supplies messaging configuration as a Flow of Outcome values, so failures arrive as values
 * rather than exceptions.
 */
package life.league.messaging.domain.repository;

import kotlinx.coroutines.flow.Flow;

import life.league.messaging.domain.model.MessagingConfigs;
import life.league.networking.callback.Outcome;

import org.jetbrains.annotations.NotNull;

public interface MessagingConfigsRepository {
    @NotNull Flow<Outcome<MessagingConfigs>> get();
}
