/*
 * Serves messaging configs from local storage first and falls back to the remote source when the
 * local read fails.
 */
package life.league.messaging.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import life.league.core.extension.onSuccess
import life.league.messaging.data.datasource.MessagingConfigsLocalDataSource
import life.league.messaging.data.datasource.MessagingConfigsRemoteDataSource
import life.league.messaging.domain.model.MessagingConfigs
import life.league.messaging.domain.repository.MessagingConfigsRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome

class MessagingConfigsRepositoryImpl(
    private val remoteDataSource: MessagingConfigsRemoteDataSource,
    private val localDataSource: MessagingConfigsLocalDataSource,
) : MessagingConfigsRepository {
    override fun get(): Flow<Outcome<MessagingConfigs>> {
        // transformLatest cancels the previous inner flow whenever the local source emits again,
        // so only the newest outcome is followed.
        return localDataSource.get().transformLatest { outcome ->
            val flow = if (outcome is Failure) {
                // Remote outcomes are emitted as they arrive, and successful configs are also
                // saved locally.
                remoteDataSource.get().onSuccess { configs ->
                    localDataSource.save(configs)
                }
            } else {
                flowOf(outcome)
            }
            emitAll(flow)
        }
    }
}
