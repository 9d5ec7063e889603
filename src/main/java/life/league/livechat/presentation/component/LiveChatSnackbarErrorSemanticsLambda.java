/*
 * One-argument function object that casts its argument to a Compose SemanticsPropertyReceiver and
 * hands it to applyHeadingSemantics, returning that result; other argument types throw
 * ClassCastException.
 */
package life.league.livechat.presentation.component;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class LiveChatSnackbarErrorSemanticsLambda implements Function1 {
    public LiveChatSnackbarErrorSemanticsLambda() {}

    @Override
    public final Object invoke(Object obj) {
        return LiveChatSnackbarErrorKt.applyHeadingSemantics((SemanticsPropertyReceiver) obj);
    }

    public LiveChatSnackbarErrorSemanticsLambda(int i) {}
}
