/*
 * Feeds MessageViewScreen the baseline state, with one participant and one message in the bubble
 * style, and sets isLoadingThreadFirstTime to false. That flag is the only difference from the
 * baseline preview, so this preview shows the screen with the first-load flag off.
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
private fun MessageViewScreenPreview5() {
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

    // The timestamp is Date(), read when this function runs.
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


    // The state flow is never updated, so the flag stays false for the life of the preview.
    MessageViewScreen(
        viewState = MutableStateFlow(
            MessageViewState(
                thread = thread,
                items = messages,
                threadUIStyle = ThreadUIStyle.BUBBLE,
                isLoadingThreadFirstTime = false,
            ),
        ),
        {},
        "testThread",
        "testName"
    )
}
