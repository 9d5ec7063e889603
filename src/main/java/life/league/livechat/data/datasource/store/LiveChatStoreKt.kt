/*
 * Creates the live chat store as an MVIStore bound to the caller's coroutine scope, seeded with a
 * default LiveChatState and reduced by LiveChatStateReducer.
 */
@file:JvmName("LiveChatStoreKt")

package life.league.livechat.data.datasource.store

import kotlinx.coroutines.CoroutineScope
import life.league.core.state.MVIStore
import life.league.core.state.Store
import life.league.livechat.contract.LiveChatState

fun liveChatStore(coroutineScope: CoroutineScope): Store<LiveChatState, LiveChatActions> =
    MVIStore(coroutineScope, LiveChatState(), LiveChatStateReducer)
