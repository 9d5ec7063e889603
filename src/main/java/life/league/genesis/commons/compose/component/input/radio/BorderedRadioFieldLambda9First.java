/*
 * Wraps ComposableSingletons$GenesisBorderedRadioFieldKt$9.onFirstOptionClick as a Function0
 * callback. Invoke returns that call's result, and the int constructor ignores its argument.
 */
package life.league.genesis.commons.compose.component.input.radio;

import kotlin.jvm.functions.Function0;

public final class BorderedRadioFieldLambda9First implements Function0 {
    public BorderedRadioFieldLambda9First() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$GenesisBorderedRadioFieldKt$9.onFirstOptionClick();
    }

    public BorderedRadioFieldLambda9First(int i) {}
}
