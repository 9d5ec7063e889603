/*
 * Wraps a static semantics setter in a one-argument Kotlin function object, so it can be passed
 * wherever a Function1 is expected.
 */
package life.league.messaging.presentation.newmessages;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class NewMessageScreenSemanticsFunction implements Function1 {
    public NewMessageScreenSemanticsFunction() {}

    @Override
    public final Object invoke(Object p0) {
        // The argument must be a SemanticsPropertyReceiver, or the cast throws ClassCastException.
        return NewMessageScreenKt.setLiveRegionPolite((SemanticsPropertyReceiver) p0);
    }

    public NewMessageScreenSemanticsFunction(int i) {}
}
