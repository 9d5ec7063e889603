/*
 * Wraps a static call on ComposableSingletons$MessageViewScreenKt$2 as a Kotlin Function1 that
 * takes a MessageViewActions value and returns the call's result.
 */
package life.league.messaging.presentation.messageview;

import kotlin.jvm.functions.Function1;

public final class MessageViewScreenActionHandler2 implements Function1 {
	public MessageViewScreenActionHandler2() {}

	/**
	 * An argument that is not a MessageViewActions throws ClassCastException at the cast.
	 */
	@Override
	public final Object invoke(Object p0) {
		return ComposableSingletons$MessageViewScreenKt$2.ignoreActions((MessageViewActions) p0);
	}

	public MessageViewScreenActionHandler2(int i) {}
}
