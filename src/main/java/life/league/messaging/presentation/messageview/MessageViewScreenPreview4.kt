/*
 * Feeds MessageViewScreen state with one participant and one message in the bubble style, and sets
 * progress to a Failed value. The preview covers the case where progress holds a failure. The flow
 * is built inline and never updated.
 */
package life.league.messaging.presentation.messageview

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.MutableStateFlow
import life.league.core.observable.Failed
import life.league.messaging.domain.model.ThreadUIStyle
import life.league.messaging.presentation.messageview.model.MessageUIModel
import life.league.messaging.presentation.messageview.model.MessageUIType
import life.league.messaging.presentation.messageview.model.ParticipantUIModel
import life.league.messaging.presentation.messageview.model.ThreadUIModel

@Composable
@DevicePreviews
private fun MessageViewScreenPreview4() {
    // This is the same kind of Failed value the failed-validation preview uses, but here it goes
    // to progress instead.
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

    // Unlike the other previews, this message sets no timestamp, so MessageUIModel's default
    // applies.
    val messages = listOf(
        MessageUIModel(
            id = "test1",
            senderName = "test1",
            body = "Test Message",
            showTail = false,
            messageUIType = MessageUIType.USER_MESSAGE,
        ),
    )


    MessageViewScreen(
        viewState = MutableStateFlow(
            MessageViewState(
                thread = thread,
                items = messages,
                progress = cameraOpenStatus,
                threadUIStyle = ThreadUIStyle.BUBBLE,
            ),
        ),
        {},
        "testThread",
        "testName"
    )
}
