/*
 * Serves live chat configs from a local cache, and falls back to the remote source when nothing is
 * cached. Each successful remote result is saved locally before it is passed on, so later calls
 * can be answered from the cache.
 */
package life.league.livechat.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest

import life.league.livechat.data.datasource.local.LiveChatConfigsLocalDataSource
import life.league.livechat.data.datasource.remote.LiveChatConfigsRemoteDataSource
import life.league.livechat.domain.model.LiveChatConfigs
import life.league.livechat.domain.repository.LiveChatConfigsRepository
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class LiveChatConfigsRepositoryImpl(
    private val localDataSource: LiveChatConfigsLocalDataSource,
    private val remoteDataSource: LiveChatConfigsRemoteDataSource
) : LiveChatConfigsRepository {
    /**
     * Only Success outcomes are cached. Failures are forwarded without touching the local store,
     * so the next call tries the remote source again.
     */
    fun saveSuccessResponse(outcome: Outcome<LiveChatConfigs>) {
        if (outcome is Success) {
            localDataSource.save(outcome.response)
        }
    }

    // Cached configs are served when present; otherwise remote results are cached and forwarded.
    override fun getLiveChatConfigs(): Flow<Outcome<LiveChatConfigs>> {
        // channelFlow is cold, so the cache lookup runs again each time the flow is collected, not
        // once when it is created.
        return channelFlow {
            val configs = localDataSource.get()
            if (configs != null) {
                send(Success(configs))
            } else {
                // Because of collectLatest, a new remote outcome cancels the save-and-send still
                // running for the previous one.
                remoteDataSource.fetchConfigs().collectLatest { outcome ->
                    saveSuccessResponse(outcome)
                    this.send(outcome)
                }
            }
        }
    }
}
