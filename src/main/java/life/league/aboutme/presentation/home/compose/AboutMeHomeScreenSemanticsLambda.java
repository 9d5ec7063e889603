/*
 * Wraps ComposableSingletons$AboutMeHomeScreenKt$1.applySemantics as a Function1 so it can be
 * passed as a semantics block; an argument that is not a SemanticsPropertyReceiver makes the cast
 * fail.
 */
package life.league.aboutme.presentation.home.compose;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class AboutMeHomeScreenSemanticsLambda implements Function1 {
    public AboutMeHomeScreenSemanticsLambda() {
    }

    @Override
    public final Object invoke(Object p0) {
        return ComposableSingletons$AboutMeHomeScreenKt$1.applySemantics((SemanticsPropertyReceiver) p0);
    }

    public AboutMeHomeScreenSemanticsLambda(int i) {
    }
}
