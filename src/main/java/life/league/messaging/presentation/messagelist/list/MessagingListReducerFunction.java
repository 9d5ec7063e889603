/*
 * Exposes MessagingListReducer.reduce as a Kotlin Function2 that takes the current State and a
 * MessageListActions and returns reduce's result.
 */
package life.league.messaging.presentation.messagelist.list;

import kotlin.jvm.functions.Function2;

import life.league.core.observable.State;

public final class MessagingListReducerFunction implements Function2 {
	public MessagingListReducerFunction() {}

	/**
	 * Both arguments are cast first, so a wrong type throws ClassCastException before reduce runs.
	 */
	@Override
	public final Object invoke(Object p0, Object p1) {
		return MessagingListReducer.reduce((State) p0, (MessageListActions) p1);
	}

	public MessagingListReducerFunction(int i) {}
}
