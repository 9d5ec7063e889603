/*
 * A chat counts as active in every status except NotStarted and Ended.
 */
package life.league.livechat.domain.model

import life.league.livechat.contract.LiveChatState
import life.league.livechat.contract.LiveChatStatus

fun LiveChatState.isChatActive(): Boolean
    = status != LiveChatStatus.NotStarted
        && status != LiveChatStatus.Ended
