/*
 * Defines the closed set of actions the live chat store can receive, each subclass carrying the
 * payload for one user input, chat event or UI change. Because the class is sealed, a Kotlin
 * `when` over a `LiveChatAction` can be exhaustive with no else branch, so adding a subclass makes
 * such a `when` fail to compile until it handles the new case.
 */
package life.league.livechat.presentation.livechat.store

import life.league.fhirquestionnaireflow.presentation.model.QuestionnaireResponseUIModel
import life.league.livechat.domain.model.LiveChatConfigs
import life.league.livechat.navigation.CarouselNavigation
import life.league.livechat.presentation.livechat.model.ChatParticipantUIModel
import life.league.livechat.presentation.livechat.model.ExitDialogEvent
import life.league.livechat.presentation.livechat.model.LiveChatStatusError
import life.league.livechat.presentation.livechat.model.MessageState
import life.league.livechat.presentation.livechat.model.MessageUIModel
import life.league.livechat.presentation.livechat.model.NavigationEventUI
import life.league.livechat.presentation.livechat.model.SuggestionEventUI

/**
 * Payload-free actions are declared as data objects: one shared instance each, with equals and a
 * toString that prints the name.
 */
sealed class LiveChatAction {
    data class OnParticipantTyping(val chatParticipant: ChatParticipantUIModel, val isTyping: Boolean): LiveChatAction()
    /**
     * Carries a list, so one action can deliver several messages at once, or none if the list is
     * empty.
     */
    data class OnNewMessage(val messages: List<MessageUIModel>): LiveChatAction()
    data class OnMessageBubbleClicked(val messageState: MessageState, val messageId: String): LiveChatAction()
    data object OnResendMessageTryAgainSelected: LiveChatAction()
    /**
     * Omitting the argument, as in ShowResendMessageBottomSheet(), gives show = true; pass false
     * explicitly to express hiding.
     */
    data class ShowResendMessageBottomSheet(val show: Boolean = true): LiveChatAction()
    data class OnCarouselArrowClicked(val direction: CarouselNavigation): LiveChatAction()
    data class OnTextUpdate(val text: String): LiveChatAction()
    data class OnSendMessage(val message: String): LiveChatAction()
    data class UserInteractionsStateChanged(val isEnabled: Boolean): LiveChatAction()
    data class ShowSendButtonLoading(val toggleLoadingIndicator: Boolean): LiveChatAction()
    data class SetExitDialog(val exitDialogEvent: ExitDialogEvent): LiveChatAction()
    data class ShowTimeStampStartedChat(val date: String): LiveChatAction()
    data object SnackbarShown: LiveChatAction()
    data class SetConfigs(val configs: LiveChatConfigs): LiveChatAction()
    data class SetErrorStatus(val statusError: LiveChatStatusError): LiveChatAction()
    /**
     * The message is nullable, so any consumer must handle an error that arrives without text.
     */
    data class OnDefaultErrorReceived(val message: String?): LiveChatAction()
    /**
     * Only clearInput must be given; MessageSentSuccessfully(clearInput = true) leaves messageId
     * null.
     */
    data class MessageSentSuccessfully(val messageId: String? = null, val clearInput: Boolean): LiveChatAction()
    data object LeaveChat: LiveChatAction()
    data object OnWaitingRoom: LiveChatAction()
    data class OnInit(val answers: List<QuestionnaireResponseUIModel>): LiveChatAction()
    data class OnSetSuggestion(val suggestionsEvent: SuggestionEventUI): LiveChatAction()
    /**
     * The url defaults to null, so EndChatConfirmed() is valid and consumers must handle a missing
     * url.
     */
    data class EndChatConfirmed(val url: String? = null): LiveChatAction()
    data class SetNavigation(val navigationEvent: NavigationEventUI): LiveChatAction()
}
