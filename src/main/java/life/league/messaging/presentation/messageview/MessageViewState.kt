/*
 * Holds the full screen state for a message thread view in one data class with a default for every
 * field, so a starting state can be built with no arguments and later states are made by copying
 * with changed fields. Load progress for the first thread fetch and for older messages is kept as
 * State values. Both start as Loaded(Empty), so nothing shows as loading until a request sets them
 * otherwise.
 */
package life.league.messaging.presentation.messageview

import androidx.compose.runtime.Immutable
import java.io.File
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.messaging.domain.model.LinksModel
import life.league.messaging.domain.model.ThreadUIStyle
import life.league.messaging.presentation.messageview.model.MessageUIModel
import life.league.messaging.presentation.messageview.model.ThreadUIModel
import life.league.messaging.presentation.questionnaire.model.QuestionnaireResponseUIModel
import life.league.networking.callback.Empty

/**
 * Marks the state as immutable for Compose so an equal state can skip recomposition. New states
 * should therefore come from copy rather than from editing the maps in place.
 */
@Immutable
internal data class MessageViewState(
    val threadState: ThreadUIModel? = null,
    val messages: List<MessageUIModel> = emptyList(),
    val messagesIdMap: HashMap<String, String> = HashMap(),
    val downloadFiles: MutableMap<Long, String> = mutableMapOf(),
    val currentDownloadedFile: File? = null,
    val addMessageState: AddMessageViewState = AddMessageViewState(),
    val links: LinksModel = LinksModel(),
    val navigateToBottom: Boolean = false,
    val unreadMessages: Boolean = false,
    val oldMessagesState: State<Empty> = Loaded(Empty),
    val initialThread: State<Empty> = Loaded(Empty),
    val fileRestrictions: FileRestrictions? = null,
    val showAddAttachmentButton: Boolean = false,
    val showThreadInfo: Boolean = false,
    val threadUIStyle: ThreadUIStyle? = null,
    val messageMaximumSize: Int? = null,
    val isReplyable: Boolean = true,
    val showDiscardConfirmationAlert: Boolean = false,
    val questionnaireResponses: List<QuestionnaireResponseUIModel>? = null,
    val tenantId: String? = null,
    val snackbar: MessageSnackbarType? = null,
)
