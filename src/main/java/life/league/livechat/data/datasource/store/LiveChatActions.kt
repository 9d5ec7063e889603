/*
 * Defines every action the live chat reducer accepts: an agent event received, a user event sent,
 * a sign-out, or a visibility change, each with its payload.
 */
package life.league.livechat.data.datasource.store

import life.league.livechat.contract.AgentChatEvent
import life.league.livechat.contract.UserChatEvent
import life.league.livechat.contract.VisibilityStatus

sealed interface LiveChatActions {
    data class AgentEventReceived(val event: AgentChatEvent) : LiveChatActions
    data class UserEventSent(val event: UserChatEvent) : LiveChatActions
    data object UserSignedOut: LiveChatActions
    data class VisibilityChanged(val visibility: VisibilityStatus) : LiveChatActions
}
