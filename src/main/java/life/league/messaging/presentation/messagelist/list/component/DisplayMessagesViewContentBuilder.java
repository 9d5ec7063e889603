/*
 * Captures the values needed to fill a lazy list. On invoke, it passes them with the LazyListScope
 * supplied at call time to DisplayMessagesViewKt.buildMessageList. The constructor stores six
 * values, and invoke passes them in the same order with the scope last.
 */
package life.league.messaging.presentation.messagelist.list.component;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.navigation.NavController;

import kotlin.jvm.functions.Function1;

import life.league.core.observable.State;
import life.league.messaging.presentation.messagelist.model.MessagePreviewUISet;

public final class DisplayMessagesViewContentBuilder implements Function1 {

	public final MessagePreviewUISet messagePreviewUISet;
	/**
	 * Two different State types are held here: messageListState is the project's own observable
	 * State, composeState is a Compose runtime State.
	 */
	public final State messageListState;
	public final androidx.compose.runtime.State composeState;
	public final boolean enabled;
	public final Function1 onActions;
	public final NavController navController;

	/**
	 * References are stored as given, without copying or checks, so invoke works on the objects'
	 * contents at call time.
	 */
	public DisplayMessagesViewContentBuilder(MessagePreviewUISet messagePreviewUISet, State messageListState, androidx.compose.runtime.State composeState, boolean enabled, Function1 onActions, NavController navController){
		this.messagePreviewUISet = messagePreviewUISet;
		this.messageListState = messageListState;
		this.composeState = composeState;
		this.enabled = enabled;
		this.onActions = onActions;
		this.navController = navController;
	}
	/**
	 * The argument must be a LazyListScope; each of any number of calls reuses the same six
	 * captured values.
	 */
	@Override
	public final Object invoke(Object p0) {
		return DisplayMessagesViewKt.buildMessageList(messagePreviewUISet, messageListState, composeState, enabled, onActions, navController, (LazyListScope) p0);
	}
}
