/*
 * Captures everything needed to fill the chat thread list and hands it to
 * LiveChatScreenKt.populateThreadList when invoked with a list scope. The seven values are fixed
 * at construction, so each invocation uses the same state, store, scroll state and scaffold. The
 * object can serve as the content block of a lazy list.
 */
package life.league.livechat.presentation.livechat;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.ScaffoldState;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import life.league.core.state.Store;
import life.league.livechat.configuration.LiveChatDrawables;
import life.league.livechat.presentation.livechat.model.LiveChatState;

public final class LiveChatListContent implements Function1 {
    /**
     * Each captured value is final and public; a new state means building a new
     * LiveChatListContent.
     */
    public final LiveChatState $state;
    public final CoroutineScope $scope;
    public final LiveChatDrawables $drawables;
    public final Store $store;
    public final Context $context;
    public final ScaffoldState $scaffoldState;
    public final LazyListState $listState;

    public LiveChatListContent(LiveChatState liveChatState, CoroutineScope coroutineScope, LiveChatDrawables liveChatDrawables, Store store, Context context, ScaffoldState scaffoldState, LazyListState lazyListState) {
        this.$state = liveChatState;
        this.$scope = coroutineScope;
        this.$drawables = liveChatDrawables;
        this.$store = store;
        this.$context = context;
        this.$scaffoldState = scaffoldState;
        this.$listState = lazyListState;
    }

    @Override
    public final Object invoke(Object listScope) {
        return LiveChatScreenKt.populateThreadList(this.$state, this.$scope, this.$drawables, this.$store, this.$context, this.$scaffoldState, this.$listState, (LazyListScope) listScope);
    }
}
