/*
 * Feeds MessageViewScreen the same state as the baseline preview, with one participant and one
 * message in the bubble style. The difference is that failedValidation holds a Failed value, so
 * the preview covers a failed validation. The flow is built inline and its value never changes.
 */
package life.league.messaging.presentation.messageview

import androidx.compose.runtime.Composable
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import life.league.core.observable.Failed
import life.league.messaging.domain.model.ThreadUIStyle
import life.league.messaging.presentation.messageview.model.MessageUIModel
import life.league.messaging.presentation.messageview.model.MessageUIType
import life.league.messaging.presentation.messageview.model.ParticipantUIModel
import life.league.messaging.presentation.messageview.model.ThreadUIModel

@Composable
@DevicePreviews
private fun MessageViewScreenPreview3() {
    // This is built from the string "test" and passed below as failedValidation. Every other field
    // matches the baseline preview.
    val cameraOpenStatus = Failed("test")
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


    // As in the other previews, a no-op lambda and two fixed strings are passed by position.
    MessageViewScreen(
        viewState = MutableStateFlow(
            MessageViewState(
                thread = thread,
                items = messages,
                failedValidation = cameraOpenStatus,
                threadUIStyle = ThreadUIStyle.BUBBLE,
            ),
        ),
        {},
        "testThread",
        "testName"
    )
}
