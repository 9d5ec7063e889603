/*
 * Has no fields. Each invoke returns the result of
 * ComposableSingletons$InsightCardShellKt$2.noOpAction, and both constructors, one taking an
 * unused int, have empty bodies.
 */
package life.league.genesis.commons.compose.component.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InsightCardShellPreviewLambda implements Function0<Unit> {
    public InsightCardShellPreviewLambda() {
    }

    @Override
    public final Unit invoke() {
        return ComposableSingletons$InsightCardShellKt$2.noOpAction();
    }

    public InsightCardShellPreviewLambda(int i) {
    }
}
