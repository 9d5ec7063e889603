/*
 * Turns AddMessageSendButtonKt.setButtonRole into a Kotlin Function1: invoke casts its one
 * argument to SemanticsPropertyReceiver and returns the call's result, so an argument of any other
 * type throws ClassCastException.
 */
package life.league.messaging.presentation.messageview.component;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class AddMessageSendButtonSemanticsAdapter implements Function1 {
    public AddMessageSendButtonSemanticsAdapter() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        return AddMessageSendButtonKt.setButtonRole((SemanticsPropertyReceiver) p0);
    }

    public AddMessageSendButtonSemanticsAdapter(int i) {
    }
}
