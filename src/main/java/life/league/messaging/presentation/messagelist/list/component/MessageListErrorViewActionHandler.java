/*
 * Wraps a static call on ComposableSingletons$MessageListErrorViewKt$1 as a Kotlin Function1 that
 * takes a MessageListActions value and returns the call's result.
 */
package life.league.messaging.presentation.messagelist.list.component;

import kotlin.jvm.functions.Function1;

import life.league.messaging.presentation.messagelist.list.MessageListActions;

public final class MessageListErrorViewActionHandler implements Function1 {
	public MessageListErrorViewActionHandler() {}

	/**
	 * An argument that is not a MessageListActions throws ClassCastException, so the static call
	 * never sees another type.
	 */
	@Override
	public final Object invoke(Object p0) {
		return ComposableSingletons$MessageListErrorViewKt$1.ignoreActions((MessageListActions) p0);
	}

	public MessageListErrorViewActionHandler(int i) {}
}
