/*
 * Exposes the live chat configuration stream by passing each call straight to the configs
 * repository and returning its Flow unchanged.
 */
package life.league.livechat.domain.usecase

import kotlinx.coroutines.flow.Flow
import life.league.livechat.domain.model.LiveChatConfigs
import life.league.livechat.domain.repository.LiveChatConfigsRepository
import life.league.networking.callback.Outcome

class GetConfigsUseCase(private val repository: LiveChatConfigsRepository) {
    operator fun invoke(): Flow<Outcome<LiveChatConfigs>> = repository.getLiveChatConfigs()
}
