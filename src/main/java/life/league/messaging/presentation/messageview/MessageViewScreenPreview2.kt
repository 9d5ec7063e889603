/*
 * Feeds MessageViewScreen a thread with two participants in the boxed style, and only one of them
 * is flagged by isLeagueTeam. The message list holds a reply that carries an attachment and an
 * earlier plain message. This puts two senders and a document in the same view. As in the other
 * previews, the state flow is built inline and never updated.
 */
package life.league.messaging.presentation.messageview

import androidx.compose.runtime.Composable
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import life.league.messaging.domain.model.ThreadUIStyle
import life.league.messaging.presentation.messageview.model.DocumentUIModel
import life.league.messaging.presentation.messageview.model.MessageUIModel
import life.league.messaging.presentation.messageview.model.MessageUIType
import life.league.messaging.presentation.messageview.model.ParticipantUIModel
import life.league.messaging.presentation.messageview.model.ThreadUIModel

@Composable
@DevicePreviews
private fun MessageViewScreenPreview2() {
    // Only the second participant sets isLeagueTeam to true, so the two senders carry different
    // flags.
    val participants = listOf(
        ParticipantUIModel(
            id = "test1",
            name = "Uat User",
            email = "Uat User",
            initials = "UU",
            error = null,
            status = null,
            isLeagueTeam = false,
        ),
        ParticipantUIModel(
            id = "test2",
            name = "Care Provider",
            email = "Care Provider",
            initials = "CP",
            error = null,
            status = null,
            isLeagueTeam = true,
        ),
    )
    val thread = ThreadUIModel(
        id = "testName",
        photoUrl = null,
        photoMediaId = null,
        participants = participants,
    )

    // The list is ordered newest first by messageTime, with May 11 before May 9. Each timestamp is
    // still Date(), so messageTime is a fixed label that does not follow it.
    val messages = listOf(
        MessageUIModel(
            id = "test2",
            senderId = "Care Provider",
            senderName = "test2",
            body = "Test Response",
            showTail = false,
            timestamp = Date(),
            messageTime = "May 11, 2023, 10:50 PM",
            messageUIType = MessageUIType.USER_MESSAGE,
            attachments = listOf(
                DocumentUIModel(
                    fileName = "medical expenses.png",
                    isUploaded = false,
                    url = "",
                    type = "PNG",
                    headers = emptyMap(),
                ),
            ),
        ),
        MessageUIModel(
            id = "test1",
            senderId = "Uat User",
            senderName = "test1",
            body = "Test Message",
            showTail = true,
            timestamp = Date(),
            messageTime = "May 9, 2023, 10:50 PM",
            messageUIType = MessageUIType.USER_MESSAGE,
        ),
    )


    MessageViewScreen(
        viewState = MutableStateFlow(
            MessageViewState(
                thread = thread,
                items = messages,
                threadUIStyle = ThreadUIStyle.BOXED,
            ),
        ),
        {},
        "testThread",
        "testName"
    )
}
