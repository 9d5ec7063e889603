/*
 * A zero-argument Kotlin function that returns the result of
 * ComposableSingletons$GenesisBorderedRadioFieldKt$4.onFourthOptionClick; the int constructor
 * argument is ignored entirely.
 */
package life.league.genesis.commons.compose.component.input.radio;

import kotlin.jvm.functions.Function0;

public final class BorderedRadioFieldLambda4D implements Function0 {
    public BorderedRadioFieldLambda4D() {
    }

    public BorderedRadioFieldLambda4D(int i) {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$GenesisBorderedRadioFieldKt$4.onFourthOptionClick();
    }
}
