/*
 * Wraps a static call on a SemanticsPropertyReceiver as a Kotlin Function1, the shape that Compose
 * semantics blocks take.
 */
package life.league.messaging.presentation.messagelist.list.component;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class MessageListEmptyStateSemanticsHandler implements Function1 {
	public MessageListEmptyStateSemanticsHandler() {}

	/**
	 * Casts the receiver and returns whatever the static call yields; nothing is kept between
	 * calls.
	 */
	@Override
	public final Object invoke(Object p0) {
		return ComposableSingletons$MessageListEmptyStateKt$2.markAsHeading((SemanticsPropertyReceiver) p0);
	}

	public MessageListEmptyStateSemanticsHandler(int i) {}
}
