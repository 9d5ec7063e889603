/*
 * Holds the message info screen's three state stores: one for the selected tab, one for the member
 * list and one for shared documents. Each store is built lazily on first access and runs in
 * viewModelScope, so its work ends when this ViewModel is cleared. The participants passed in fill
 * the members store directly, while the documents store starts with nothing.
 */
package life.league.messaging.presentation.messageinfo.info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.core.state.MVIStore
import life.league.messaging.domain.model.ParticipantModel
import life.league.messaging.presentation.messageinfo.document.MessageInfoDocumentsActions
import life.league.messaging.presentation.messageinfo.document.MessageInfoDocumentsState
import life.league.messaging.presentation.messageinfo.document.MessagingInfoDocumentsReducer
import life.league.messaging.presentation.messageinfo.document.MessagingInfoDocumentsSideEffects
import life.league.messaging.presentation.messageinfo.member.MessageInfoMembersActions
import life.league.messaging.presentation.messageinfo.member.MessageInfoMembersState
import life.league.messaging.presentation.messageinfo.member.MessagingInfoMembersReducer
import life.league.messaging.presentation.messageinfo.member.mapper.mapToUIModel

class MessageInfoViewModel(
    messagingInfoSideEffects: MessagingInfoSideEffects,
    participants: List<ParticipantModel>,
    private val messagingInfoDocumentsSideEffects: MessagingInfoDocumentsSideEffects
) : ViewModel() {

    /**
     * Starts on the members tab; the reducer handles tab switches and the group name, while the
     * side effects handle back navigation and analytics.
     */
    val store: MVIStore<MessageInfoState, MessageInfoActions> by lazy {
        MVIStore(
            viewModelScope,
            initialState = MessageInfoState(
                selectedTab = InfoTab.MEMBERS
            ),
            reducer = MessagingInfoReducer.reducer,
            sideEffects = messagingInfoSideEffects.sideEffects
        )
    }

    /**
     * Begins already Loaded from the constructor's participants, so the list can show without a
     * fetch; this store has no side effects.
     */
    val membersStore: MVIStore<State<MessageInfoMembersState>, MessageInfoMembersActions> by lazy {
        MVIStore(
            coroutineScope = viewModelScope,
            initialState = Loaded(
                MessageInfoMembersState(
                    members = participants.mapToUIModel()
                )
            ),
            reducer = MessagingInfoMembersReducer.reducer
        )
    }

    /**
     * Starts Uninitialized, unlike members, because no documents are supplied up front.
     */
    val documentsStore: MVIStore<State<MessageInfoDocumentsState>, MessageInfoDocumentsActions> by lazy {
        MVIStore(
            coroutineScope = viewModelScope,
            initialState = Uninitialized(),
            reducer = MessagingInfoDocumentsReducer.reducer,
            sideEffects = messagingInfoDocumentsSideEffects.sideEffects
        )
    }
}
