/*
 * Loads a page of message thread previews from the repository and adapts each one to the current
 * user: it marks whether that user sent the latest message and removes that user's own avatar.
 * Non-success outcomes pass through as they are.
 */
package life.league.messaging.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.messaging.domain.model.Avatar
import life.league.messaging.domain.model.MessagePreviewWithLinksModel
import life.league.messaging.domain.repository.MessagingRepository
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class GetMessageListUseCase(private val messagingRepository: MessagingRepository, private val userId: String) {

    private fun filterAvatars(avatars: List<Avatar>): List<Avatar> {
        return avatars.filter { it.id != userId }
    }

    /**
     * url is forwarded as given, possibly null, and perPage defaults to 10; the links from the
     * response are kept alongside the rewritten list.
     */
    operator fun invoke(url: String?, perPage: Int = 10): Flow<Outcome<MessagePreviewWithLinksModel>> {
        return messagingRepository.getThreads(url, perPage).map { outcome ->
            when (outcome) {
                is Success -> {
                    val list = outcome.response.data.map { item ->
                        item.copy(latestMessageByUser = userId == item.latestMessageSenderId, avatars = filterAvatars(item.avatars))
                    }
                    val response = MessagePreviewWithLinksModel(list, outcome.response.links)
                    Success(response)
                }
                else -> outcome
            }
        }
    }
}
