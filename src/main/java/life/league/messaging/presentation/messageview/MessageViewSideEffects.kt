/*
 * Runs the thread screen's asynchronous work. sideEffects is a list of suspend handlers, each
 * given a send callback, the current MessageViewState and the dispatched action, and each acting
 * only on the action types it checks for. Handlers chain through send. LoadInitialData either sets
 * up a temporary thread from the messaging configs, or shows loading and sends
 * GetThreadDetailsAndLoadMessages. LoadedThread reads the first page of messages and then sends
 * MarkAsRead. Every use case flow is read with first(), so only its first Outcome is used. The
 * handle* functions decide the follow-up actions.
 */
package life.league.messaging.presentation.messageview

import androidx.navigation.NavController
import java.util.Locale
import kotlinx.coroutines.flow.first
import life.league.messaging.domain.usecase.CreateThreadUseCase
import life.league.messaging.domain.usecase.GetMessagesUseCase
import life.league.messaging.domain.usecase.GetMessagingConfigsUseCase
import life.league.messaging.domain.usecase.GetThreadDetailsUseCase
import life.league.messaging.domain.usecase.PostMessageUseCase
import life.league.messaging.domain.usecase.ReadThreadUseCase
import life.league.core.navigation.navigateSafely
import life.league.messaging.logger.MessagingLogger
import life.league.messaging.presentation.messageview.mapper.toParticipantModelList
import life.league.messaging.presentation.questionnaire.mapper.toDomainModel
import life.league.networking.callback.Failure

/**
 * The thread screen's work outside its state: loading a thread and its messages, sending and
 * creating, marking read and leaving. Each outcome goes to the handle* function beside this file.
 */
internal class MessageViewSideEffects(
    private val getThreadDetailsUseCase: GetThreadDetailsUseCase,
    private val getMessagesUseCase: GetMessagesUseCase,
    private val postMessageUseCase: PostMessageUseCase,
    private val createThreadUseCase: CreateThreadUseCase,
    private val readThreadUseCase: ReadThreadUseCase,
    private val getMessagingConfigsUseCase: GetMessagingConfigsUseCase,
    private val navController: NavController,
    val locale: Locale = Locale.getDefault(),
) {

    /**
     * Logs the failure's throwable under TAG with a fixed text, then sends ShowError so the screen
     * can react.
     */
    fun showError(send: (MessageViewActions) -> Unit, outcome: Failure) {
        MessagingLogger.e(TAG, "Error loading the thread's configs", outcome.throwable)
        send(MessageViewActions.ShowError)
    }

    /**
     * A missing thread state or participant list becomes an empty list, so the message requests
     * below still run.
     */
    private fun participants(state: MessageViewState) = state.threadState?.participants.orEmpty().toParticipantModelList()

    /**
     * Each entry checks the action type itself and ignores every other action. The
     * handleNavigationClick and notifyNewMessages entries pass every action on to those functions.
     */
    val sideEffects: List<suspend ((MessageViewActions) -> Unit, MessageViewState, MessageViewActions) -> Unit> = listOf(
        { send, _, action ->
            if (action is MessageViewActions.LoadInitialData) {
                val threadId = action.threadId
                // A null or empty id means no thread exists on the server yet. Instead of loading
                // details, a temporary thread is set up from the first configs outcome.
                if (threadId.isNullOrEmpty()) {
                    handleLoadTemporaryThread(send, action, this, getMessagingConfigsUseCase().first())
                } else {
                    // Loading is sent before the details action, so the spinner is in the state
                    // when the next handler starts the request.
                    send(MessageViewActions.ShowInitialLoading)
                    send(MessageViewActions.GetThreadDetailsAndLoadMessages(threadId))
                }
            }
        },
        { send, _, action ->
            if (action is MessageViewActions.GetThreadDetailsAndLoadMessages) {
                // The first outcome of the details request goes to handleThreadDetailsOutcome,
                // which decides what the screen does next.
                handleThreadDetailsOutcome(send, action, getThreadDetailsUseCase(action.threadId).first())
            }
        },
        { send, _, action ->
            if (action is MessageViewActions.LoadedThread) {
                // return@listOf leaves only this handler. A loaded thread without an id gets no
                // messages and is not marked read.
                val threadId = action.threadUIModel.threadId ?: return@listOf
                // The first page is page 0 with no cursor, so the newest messages are read.
                val outcome = getMessagesUseCase(action.threadUIModel.participants.toParticipantModelList(), threadId, 0).first()
                handleMessagesPageOutcome(send, this, action, outcome)
                // The thread is marked read only after the first page's outcome has been handled,
                // whether that page succeeded or failed.
                send(MessageViewActions.MarkAsRead(threadId))
            }
        },
        { _, _, action ->
            if (action is MessageViewActions.MarkAsRead) logThreadRead(readThreadUseCase(action.threadId).first())
        },
        { send, state, action ->
            if (action is MessageViewActions.LoadOldMessages) {
                val threadId = action.threadUIModel.threadId ?: return@listOf
                // The older-page loading state is sent before the request. links.history is the
                // cursor to older messages as held in the state when this action arrived.
                send(MessageViewActions.ShowOldMessagesLoading)
                val outcome = getMessagesUseCase(participants(state), threadId, 0, state.links.history).first()
                handleOldMessagesOutcome(outcome, action, state, this, send)
            }
        },
        { send, state, action ->
            if (action is MessageViewActions.LoadNewMessages) {
                // Newer messages use links.new as the cursor. The two empty lambdas give
                // handleNewMessagesOutcome callbacks that do nothing here.
                val outcome = getMessagesUseCase(participants(state), action.threadId, 0, state.links.new).first()
                handleNewMessagesOutcome(outcome, action, state, this, send, {}, {})
            }
        },
        { send, state, action ->
            if (action is MessageViewActions.SendMessage) {
                // Posting needs the id of an existing thread. Without one, this handler sends
                // nothing and posts nothing.
                val threadId = state.threadState?.threadId ?: return@listOf
                val outcome = postMessageUseCase(action.messageText, threadId, action.files, participants(state)).first()
                handleSendMessageOutcome(send, this, action, outcome)
            }
        },
        { send, state, action ->
            if (action is MessageViewActions.CreateThread) {
                // The subject is the action's name, else the state's thread name, else empty. The
                // recipients are the ids of the state's participants, and the questionnaire
                // answers come from the state, converted to domain models.
                val outcome = createThreadUseCase(
                    action.threadName ?: state.threadState?.threadName.orEmpty(),
                    action.messageText,
                    state.threadState?.participants.orEmpty().map { it.id },
                    action.files,
                    state.questionnaireResponses.toDomainModel(),
                ).first()
                handleCreateThreadOutcome(send, this, action, outcome)
            }
        },
        { send, state, action -> handleNavigationClick(action, state, send) },
        { send, state, action -> notifyNewMessages(send, state, action) },
        { _, _, action ->
            if (action is MessageViewActions.NavigateBack) navController.popBackStack()
        },
        { _, state, action ->
            if (action is MessageViewActions.NavigateToMessageInfo) {
                // navigateSafely is used, and participants are passed as an array so they fit the
                // navigation arguments.
                navController.navigateSafely(
                    MessageViewFragmentDirections.actionMessageViewFragmentToMessageInfoFragment(
                        action.participants.toParticipantModelList().toTypedArray(), state.threadState?.threadName.orEmpty()
                    )
                )
            }
        },
    )

    private companion object {
        // The log tag used by showError.
        const val TAG = "MessageViewSideEffects"
    }
}
