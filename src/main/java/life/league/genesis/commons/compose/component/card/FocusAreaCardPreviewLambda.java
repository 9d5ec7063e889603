/*
 * Has no fields. invoke returns what ComposableSingletons$FocusAreaCardKt$1.onAction returns, and
 * neither constructor does anything.
 */
package life.league.genesis.commons.compose.component.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FocusAreaCardPreviewLambda implements Function0<Unit> {
    public FocusAreaCardPreviewLambda() {
    }

    @Override
    public final Unit invoke() {
        return ComposableSingletons$FocusAreaCardKt$1.onAction();
    }

    public FocusAreaCardPreviewLambda(int i) {
    }
}
