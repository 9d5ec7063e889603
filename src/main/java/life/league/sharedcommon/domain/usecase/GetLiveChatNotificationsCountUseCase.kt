package life.league.sharedcommon.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import life.league.livechat.contract.LiveChatRepository

/**
 * The live chat messages not read yet (the chat bubble's badge), following the chat's state.
 */
class GetLiveChatNotificationsCountUseCase @Inject constructor(
    private val repository: LiveChatRepository
) {
    operator fun invoke(): Flow<Int> =
        repository.chatState.map { it.getUnreadMessagesCount() }.distinctUntilChanged()
}
