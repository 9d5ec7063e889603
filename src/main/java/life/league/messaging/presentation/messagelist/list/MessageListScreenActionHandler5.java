/*
 * Wraps a static call on ComposableSingletons$MessageListScreenKt$5 as a Kotlin Function1 that
 * takes a MessageListActions value and returns the call's result.
 */
package life.league.messaging.presentation.messagelist.list;

import kotlin.jvm.functions.Function1;

public final class MessageListScreenActionHandler5 implements Function1 {
	public MessageListScreenActionHandler5() {}

	/**
	 * An argument that is not a MessageListActions throws ClassCastException at the cast.
	 */
	@Override
	public final Object invoke(Object p0) {
		return ComposableSingletons$MessageListScreenKt$5.ignoreActions((MessageListActions) p0);
	}

	public MessageListScreenActionHandler5(int i) {}
}
