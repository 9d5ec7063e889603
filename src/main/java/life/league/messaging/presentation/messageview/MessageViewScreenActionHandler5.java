/*
 * Wraps a static call on ComposableSingletons$MessageViewScreenKt$5 as a Kotlin Function1 that
 * takes a MessageViewActions value and returns the call's result.
 */
package life.league.messaging.presentation.messageview;

import kotlin.jvm.functions.Function1;

public final class MessageViewScreenActionHandler5 implements Function1 {
	public MessageViewScreenActionHandler5() {}

	/**
	 * An argument that is not a MessageViewActions throws ClassCastException at the cast.
	 */
	@Override
	public final Object invoke(Object p0) {
		return ComposableSingletons$MessageViewScreenKt$5.ignoreActions((MessageViewActions) p0);
	}

	public MessageViewScreenActionHandler5(int i) {}
}
