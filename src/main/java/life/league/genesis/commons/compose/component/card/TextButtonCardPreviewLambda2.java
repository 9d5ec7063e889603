/*
 * Has no fields. invoke calls into the same class as TextButtonCardDefaultLambda but uses
 * noOpSecondAction, returning its result, and neither constructor stores anything.
 */
package life.league.genesis.commons.compose.component.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextButtonCardPreviewLambda2 implements Function0<Unit> {
    public TextButtonCardPreviewLambda2() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        return ComposableSingletons$TextButtonCardKt$1.noOpSecondAction();
    }

    public TextButtonCardPreviewLambda2(int i) {
    }
}
