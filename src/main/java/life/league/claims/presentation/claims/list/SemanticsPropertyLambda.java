/*
 * Adapts ClaimsPaginatedListKt$ClaimsPaginatedList$2.applyTestTagSemantics to Function1, so it can
 * be passed wherever a SemanticsPropertyReceiver callback is taken.
 */
package life.league.claims.presentation.claims.list;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class SemanticsPropertyLambda implements Function1 {
    public SemanticsPropertyLambda() {}

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any argument that is not a
        // SemanticsPropertyReceiver.
        return ClaimsPaginatedListKt$ClaimsPaginatedList$2.applyTestTagSemantics((SemanticsPropertyReceiver) obj);
    }

    public SemanticsPropertyLambda(int i) {}
}
