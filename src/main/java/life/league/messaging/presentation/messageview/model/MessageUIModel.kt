/*
 * Models one message-view entry, such as a chat message or a date marker; every field has a
 * default.
 */
package life.league.messaging.presentation.messageview.model

import java.util.Date
import kotlin.random.Random

data class MessageUIModel(
    val id: String = Random.nextInt().toString(),
    val userName: String = "",
    val userId: String = "",
    val text: String? = null,
    val isUser: Boolean = false,
    val sentAt: Date = Date(),
    val sentAtText: String = "",
    val role: String = "",
    val messageType: MessageUIType = MessageUIType.USER_MESSAGE,
    val documents: List<DocumentUIModel>? = null
) {

    companion object {

        /**
         * Sets only text, sentAt and type, so id gets a new random number and two markers for the
         * same date still differ as data objects.
         */
        fun createDateMessage(sentAt: Date): MessageUIModel {
            return MessageUIModel(
                text = "Date",
                sentAt = sentAt,
                messageType = MessageUIType.DATE
            )
        }
    }
}
