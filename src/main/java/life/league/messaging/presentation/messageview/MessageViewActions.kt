/*
 * Defines every event the message view screen can dispatch as one closed sealed hierarchy, so the
 * compiler can check a `when` over MessageViewActions for exhaustiveness. Parameterless events are
 * singleton objects. Events that carry input are data classes, which gives them value equality,
 * copy and a readable toString. A new subclass makes every exhaustive `when` over this type fail
 * to compile until that `when` handles it.
 */
package life.league.messaging.presentation.messageview

import android.net.Uri
import java.io.File
import java.util.Date
import kotlin.random.Random
import life.league.core.observable.State
import life.league.messaging.domain.model.MessagingConfigs
import life.league.messaging.presentation.messageview.model.MessageUIModel
import life.league.messaging.presentation.messageview.model.ParticipantUIModel
import life.league.messaging.presentation.messageview.model.Selection
import life.league.messaging.presentation.messageview.model.ThreadUIModel
import life.league.networking.callback.Empty

sealed class MessageViewActions {
    object NavigationToBottomComplete : MessageViewActions()
    data class UpdateMessageText(val messageText: String) : MessageViewActions()
    data class UpdateSendMessageState(val state: State<Empty>) : MessageViewActions()
    /**
     * files defaults to null, so a text-only send needs no list. Two SendMessage values with the
     * same text and equal file lists compare equal.
     */
    data class SendMessage(val messageText: String, val files: List<File>? = null) : MessageViewActions()
    data class GetThreadDetailsAndLoadMessages(val threadId: String) : MessageViewActions()
    /**
     * newMessageSent defaults to false, so only a caller that sets it marks a batch as following a
     * send.
     */
    data class AddNewMessages(
        val messages: List<MessageUIModel>,
        val newMessageSent: Boolean = false
    ) : MessageViewActions()

    data class AddOldMessages(val message: List<MessageUIModel>) : MessageViewActions()
    object ShowOldMessagesLoading : MessageViewActions()
    object DismissOldMessagesLoading : MessageViewActions()
    object ShowErrorLoadingOldMessages : MessageViewActions()
    /**
     * userMessages defaults to true when the caller leaves it out.
     */
    data class LoadNewMessages(val threadId: String, val userMessages: Boolean = true) :
        MessageViewActions()

    data class LoadOldMessages(val threadUIModel: ThreadUIModel) : MessageViewActions()
    data class MarkAsRead(val threadId: String) : MessageViewActions()
    object NavigationClicked : MessageViewActions()
    object OpenBottomSheet : MessageViewActions()

    object ShowInitialLoading : MessageViewActions()
    object DismissInitialLoading : MessageViewActions()
    data class ShowErrorInitialLoading(val threadId: String) : MessageViewActions()

    object ShowError : MessageViewActions()

    object ShowDiscardConfirmation : MessageViewActions()
    object DiscardDismissed : MessageViewActions()
    object NavigateBack : MessageViewActions()
    /**
     * The id and sentAt defaults are evaluated on each construction. So two CreateThread actions
     * with the same text still differ, with separate random ids and their own creation times,
     * unless both values are passed explicitly. Random.nextInt() can return any Int, negatives
     * included, and does not guarantee uniqueness.
     */
    data class CreateThread(
        val messageText: String,
        val id: Int = Random.nextInt(),
        val threadName: String? = null,
        val sentAt: Date = Date(),
        val files: List<File>? = null
    ) : MessageViewActions()

    data class UpdatePaginationLinks(val history: String, val new: String) :
        MessageViewActions()

    /**
     * Every field is nullable, so this action can be built with no thread id, name or
     * participants.
     */
    data class LoadInitialData(
        val threadId: String?,
        val threadName: String?,
        val participants: ParticipantList?
    ) : MessageViewActions()

    data class ShowTempThread(
        val threadName: String?,
        val participants: ParticipantList?
    ) : MessageViewActions()

    data class SetScreenConfigs(val configs: MessagingConfigs) : MessageViewActions()
    data class SelectDocument(val selection: List<Selection>) : MessageViewActions()
    data class RemoveDocument(val selection: Selection) :
        MessageViewActions()

    object FilePickerOpened : MessageViewActions()
    object PhotoPickerOpened : MessageViewActions()
    object FileDownload : MessageViewActions()
    object PhotoDownload : MessageViewActions()
    object NavigateToBottom : MessageViewActions()
    object ShowNewMessagesIcon : MessageViewActions()
    object HideNewMessagesIcon : MessageViewActions()
    data class UpdateReplyState(val isClosed: Boolean) : MessageViewActions()
    data class OpenFile(val file: File) : MessageViewActions()
    object DownloadedFileClosed : MessageViewActions()
    data class DownloadFinished(val uri: Uri, val fileName: String) : MessageViewActions()
    data class LoadedThread(val threadUIModel: ThreadUIModel) : MessageViewActions()
    data class ConvertToPermanentThread(val threadUIModel: ThreadUIModel) :
        MessageViewActions()

    /**
     * The Long id, fileName and isImage all take part in equality here. RemoveFromDownloadList
     * carries the same id and fileName but no isImage flag.
     */
    data class AddToDownloadList(val id: Long, val fileName: String, val isImage: Boolean) :
        MessageViewActions()

    data class RemoveFromDownloadList(val id: Long, val fileName: String) :
        MessageViewActions()

    data class NavigateToMessageInfo(val participants: List<ParticipantUIModel>) :
        MessageViewActions()

    object ListenForNewMessages : MessageViewActions()
}
