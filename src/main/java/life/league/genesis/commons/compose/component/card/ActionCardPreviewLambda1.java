/*
 * Has no fields. invoke forwards to ComposableSingletons$ActionCardKt$3.onSecondActionClick and
 * returns its result, and both constructors have empty bodies.
 */
package life.league.genesis.commons.compose.component.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCardPreviewLambda1 implements Function0<Unit> {
    public ActionCardPreviewLambda1() {
    }

    @Override
    public final Unit invoke() {
        return ComposableSingletons$ActionCardKt$3.onSecondActionClick();
    }

    public ActionCardPreviewLambda1(int i) {
    }
}
