/*
 * Wraps ComposableSingletons$GenesisBorderedRadioFieldKt$4.onFirstOptionClick as a Function0
 * callback. Invoke returns that call's result, and the int constructor ignores its argument.
 */
package life.league.genesis.commons.compose.component.input.radio;

import kotlin.jvm.functions.Function0;

public final class BorderedRadioFieldLambda4First implements Function0 {
    public BorderedRadioFieldLambda4First() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$GenesisBorderedRadioFieldKt$4.onFirstOptionClick();
    }

    public BorderedRadioFieldLambda4First(int i) {}
}
