/*
 * Renders a preview of the live-chat screen with sample data and a locally built store. It follows
 * Compose's skip protocol: it draws only when the composer asks. When it draws, it builds an
 * MVIStore from a main-thread scope, a default LiveChatState and a LiveChatReducer. It then passes
 * that store to LiveChatScreen together with a separate state that holds two sample messages with
 * cards.
 */
package life.league.livechat.presentation.livechat;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import life.league.core.state.MVIStore;
import life.league.livechat.configuration.LiveChat;
import life.league.livechat.configuration.LiveChatDrawables;
import life.league.livechat.presentation.livechat.model.ButtonUI;
import life.league.livechat.presentation.livechat.model.CardUI;
import life.league.livechat.presentation.livechat.model.ChatParticipantUIModel;
import life.league.livechat.presentation.livechat.model.LiveChatState;
import life.league.livechat.presentation.livechat.model.MessageUIModel;
import life.league.livechat.presentation.livechat.model.ParticipantType;
import life.league.livechat.presentation.livechat.store.reducer.LiveChatReducer;

import app.collections.ListFactory;

/**
 * Kept as one shared INSTANCE so the composable lambda registered in
 * ComposableSingletons$LiveChatScreenPreviewsKt always wraps the same object.
 */
final class ComposableSingletons$LiveChatScreenPreviewsKt$1 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$LiveChatScreenPreviewsKt$1 INSTANCE = new ComposableSingletons$LiveChatScreenPreviewsKt$1();

    @Override
    public Unit invoke(Composer p1, Integer p2) {
        // Unboxes the Integer change flags and forwards to the composable overload, returning Unit
        // to satisfy Function2.
        invoke(p1, p2.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // Composition runs unless the change bits say nothing changed and the composer is
        // currently skipping; in that case the whole group is skipped.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Uses the same key as the composableLambdaInstance registration, so traces line
                // up with that lambda.
                ComposerKt.traceEventStart(-1251583013, $changed, -1, "life.league.livechat.presentation.livechat.ComposableSingletons$LiveChatScreenPreviewsKt.lambda-1.<anonymous> (LiveChatScreenPreviews.kt:27)");
            }
            CoroutineScope viewModelScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
            LiveChatState liveChatState = new LiveChatState(null, false, null, false, false, null, false, false, null, null, false, false, false, null, null, null, false, null, false, null, false, 2097151, null);
            // The reducer's navigate-away flag is read from the LiveChat component, so that
            // component must be reachable when the preview composes.
            LiveChatReducer reducer = new LiveChatReducer(LiveChat.INSTANCE.getLiveChatComponent$live_chat_release().isNavigateAwayEnabled());
            List viewModelStoreOwner = CollectionsKt__CollectionsKt.emptyList();
            // The store only receives dispatched actions here; the screen draws from the state
            // built below, not from the store's initial state.
            MVIStore store = new MVIStore<>(viewModelScope, liveChatState, reducer, viewModelStoreOwner);
            ParticipantType participantType = ParticipantType.AGENT;
            ChatParticipantUIModel chatParticipantUIModel = new ChatParticipantUIModel("Chat Bot", participantType, null, 4, null);
            List list = ListFactory.listOf(new ButtonUI("deeplink", "Button label"));
            // One title string is shared by both sample cards.
            String str = "Card title";
            // Two messages, one from an agent and one from a user, each with a card holding a
            // single deeplink button, plus an agent participant set on the state.
            LiveChatScreenKt.LiveChatScreen(new LiveChatState(null, false, null, false, false, CollectionsKt__CollectionsKt.listOf(new MessageUIModel[]{new MessageUIModel("eventId", "Test Message", null, chatParticipantUIModel, null, null, "Jan 1, 2021", new CardUI(str, "card subtitle", null, null, list, 12, null), null, null, null, 1844, null), new MessageUIModel("eventId2", "Ive Fallen and I cant Get Up", null, new ChatParticipantUIModel("Mr Magoo", ParticipantType.USER, null, 4, null), null, null, "Jan 1, 2021", new CardUI(str, "card subtitle", null, null, ListFactory.listOf(new ButtonUI("deeplink", "Button label")), 12, null), null, null, null, 1844, null)}), false, false, null, null, false, false, false, null, null, null, false, null, false, new ChatParticipantUIModel("Name", ParticipantType.AGENT, null, 4, null), false, 1572831, null), store, new LiveChatDrawables(0, 0, 3, null), $composer, (MVIStore.$stable << 3));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Reached when recomposition is skipped; it jumps past this group so earlier output
            // stays in place.
            $composer.skipToGroupEnd();
        }
    }

    public ComposableSingletons$LiveChatScreenPreviewsKt$1() {
    }
}
