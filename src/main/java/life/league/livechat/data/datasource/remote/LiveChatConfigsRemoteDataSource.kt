/*
 * Loads LiveChatConfigs from the network as a Flow of Outcome values.
 */
package life.league.livechat.data.datasource.remote

import kotlinx.coroutines.flow.Flow
import life.league.livechat.domain.model.LiveChatConfigs
import life.league.networking.callback.Outcome

interface LiveChatConfigsRemoteDataSource {
    fun fetchConfigs(): Flow<Outcome<LiveChatConfigs>>
}
