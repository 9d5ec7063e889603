/*
 * Turns MessageViewToolbarKt.markAsHeading into a Kotlin Function1. invoke casts its one argument
 * to SemanticsPropertyReceiver and returns the call's result, so any other argument type throws
 * ClassCastException.
 */
package life.league.messaging.presentation.messageview.component;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class MessageViewToolbarSemanticsAdapter implements Function1 {
    public MessageViewToolbarSemanticsAdapter() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        return MessageViewToolbarKt.markAsHeading((SemanticsPropertyReceiver) p0);
    }

    public MessageViewToolbarSemanticsAdapter(int i) {
    }
}
