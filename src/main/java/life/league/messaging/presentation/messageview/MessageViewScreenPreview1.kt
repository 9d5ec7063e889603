/*
 * Feeds MessageViewScreen a fixed state: a thread with one participant and one user message, drawn
 * in the bubble style. The MutableStateFlow is created inline and nothing else holds it, so its
 * value never changes.
 */
package life.league.messaging.presentation.messageview

import androidx.compose.runtime.Composable
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import life.league.messaging.domain.model.ThreadUIStyle
import life.league.messaging.presentation.messageview.model.MessageUIModel
import life.league.messaging.presentation.messageview.model.MessageUIType
import life.league.messaging.presentation.messageview.model.ParticipantUIModel
import life.league.messaging.presentation.messageview.model.ThreadUIModel

@Composable
@DevicePreviews
private fun MessageViewScreenPreview1() {
    // The participant's name is empty while its email is set, so this preview covers a blank name.
    val participants = listOf(
        ParticipantUIModel(
            id = "test1",
            name = "",
            email = "firstName",
            initials = "SM",
            error = null,
            status = null,
            isLeagueTeam = false,
        ),
    )
    val thread = ThreadUIModel(
        id = "testName",
        photoUrl = null,
        photoMediaId = null,
        participants = participants,
    )

    // Date() is read each time this function runs, so the timestamp follows the current clock
    // instead of a fixed value.
    val messages = listOf(
        MessageUIModel(
            id = "test1",
            senderName = "test1",
            body = "Test Message",
            showTail = false,
            timestamp = Date(),
            messageUIType = MessageUIType.USER_MESSAGE,
        ),
    )


    // A no-op lambda and two fixed strings follow, passed by position.
    MessageViewScreen(
        viewState = MutableStateFlow(
            MessageViewState(
                thread = thread,
                items = messages,
                threadUIStyle = ThreadUIStyle.BUBBLE,
            ),
        ),
        {},
        "testThread",
        "testName"
    )
}
