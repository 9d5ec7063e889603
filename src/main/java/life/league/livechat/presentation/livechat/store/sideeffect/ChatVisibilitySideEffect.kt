/*
 * Turns store actions into chat visibility changes. An OnInit action marks the chat visible
 * through the use case, and a SetNavigation action marks it not visible. Every other action is
 * ignored, and the dispatch function and state are not used.
 */
package life.league.livechat.presentation.livechat.store.sideeffect

import life.league.livechat.domain.usecase.SetChatVisibilityUseCase
import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.livechat.presentation.livechat.store.LiveChatAction

class ChatVisibilitySideEffect(
    private val setChatVisibility: SetChatVisibilityUseCase
) : suspend ((LiveChatAction) -> Unit, LiveChatState, LiveChatAction) -> Unit {
    override suspend operator fun invoke(
        dispatch: (LiveChatAction) -> Unit,
        state: LiveChatState,
        action: LiveChatAction
    ) {
        when (action) {
            is LiveChatAction.OnInit -> {
                setChatVisibility.visible()
            }
            is LiveChatAction.SetNavigation -> {
                setChatVisibility.notVisible()
            }
            else -> Unit
        }
    }
}
