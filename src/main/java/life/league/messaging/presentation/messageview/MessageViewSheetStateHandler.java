/*
 * Wraps MessageViewScreenKt.confirmSheetValueChange as a Kotlin Function1 that takes the proposed
 * ModalBottomSheetValue and returns that method's result.
 */
package life.league.messaging.presentation.messageview;

import androidx.compose.material.ModalBottomSheetValue;

import kotlin.jvm.functions.Function1;

public final class MessageViewSheetStateHandler implements Function1 {
	public MessageViewSheetStateHandler() {}

	/**
	 * The object keeps no state, so one instance can serve every call.
	 */
	@Override
	public final Object invoke(Object p0) {
		return MessageViewScreenKt.confirmSheetValueChange((ModalBottomSheetValue) p0);
	}

	public MessageViewSheetStateHandler(int i) {}
}
