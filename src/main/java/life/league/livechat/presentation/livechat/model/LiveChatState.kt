/*
 * Holds the live chat screen state as one immutable parcelable value; every field has a default,
 * so LiveChatState() is the starting state, with empty text and messages, no errors and user
 * interactions enabled.
 */
package life.league.livechat.presentation.livechat.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from these constructor properties, so each property type
 * must be one it can write.
 */
@Parcelize
data class LiveChatState(
    val snackBarError: SnackBarError? = null,
    val toggleLoadingIndicator: Boolean = false,
    val message: String = "",
    val clearInput: Boolean = false,
    val canSendMessage: Boolean = false,
    val messages: List<MessageUIModel> = listOf(),
    val showErrorSendingMessage: Boolean = false,
    val showMaxCharacterMessage: Boolean = false,
    val messageCharacterLimit: Int? = null,
    val startedChatDate: String = "",
    val showEndChatButton: Boolean = false,
    val showSendButtonComponent: Boolean = false,
    val showResendMessageSheet: Boolean = false,
    val statusError: LiveChatStatusError = LiveChatStatusError.None,
    val exitDialogEvent: ExitDialogEvent = ExitDialogEvent.None,
    val suggestionsEvent: SuggestionEventUI = SuggestionEventUI.None,
    val showLoading: Boolean = false,
    val currentUnsentMessageId: String? = null,
    val isMinimizeButtonVisible: Boolean = false,
    val typingParticipant: ChatParticipantUIModel? = null,
    val userInteractionsEnabled: Boolean = true,
) : Parcelable
