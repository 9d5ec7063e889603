/*
 * Has no fields. invoke returns whatever
 * ComposableSingletons$CompletedHealthActivityCardKt$1.doNothing returns, and both constructors,
 * including the one taking an int, have empty bodies.
 */
package life.league.genesis.commons.compose.component.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CompletedHealthActivityCardPreviewLambda implements Function0<Unit> {
    public CompletedHealthActivityCardPreviewLambda() {
    }

    @Override
    public final Unit invoke() {
        return ComposableSingletons$CompletedHealthActivityCardKt$1.doNothing();
    }

    public CompletedHealthActivityCardPreviewLambda(int i) {
    }
}
