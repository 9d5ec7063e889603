/*
 * Defines the fixed set of live chat events the UI can react to, each a parcelable singleton so
 * the current event can be stored in saved state.
 */
package life.league.livechat.presentation.livechat.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a when over these objects can be exhaustive without an else branch.
 */
sealed class AgentChatEventUI : Parcelable {
    @Parcelize
    data object None : AgentChatEventUI()

    @Parcelize
    data object OnNewMessage : AgentChatEventUI()

    @Parcelize
    data object OnParticipantJoined : AgentChatEventUI()

    @Parcelize
    data object OnParticipantLeft : AgentChatEventUI()

    @Parcelize
    data object OnWaitingRoom : AgentChatEventUI()


    @Parcelize
    data object OnTransferRequested : AgentChatEventUI()
}
