/*
 * Local store for messaging configs: get exposes them as a Flow of Outcome values, and save writes
 * a new set.
 */
package life.league.messaging.data.datasource;

import kotlinx.coroutines.flow.Flow;

import life.league.messaging.domain.model.MessagingConfigs;
import life.league.networking.callback.Outcome;

import org.jetbrains.annotations.NotNull;

/**
 * Reads and writes are separate calls; the contract does not say whether save makes get emit
 * again.
 */
public interface MessagingConfigsLocalDataSource {
    @NotNull
    Flow<Outcome<MessagingConfigs>> get();

    public void save(@NotNull MessagingConfigs messagingConfigs);
}
