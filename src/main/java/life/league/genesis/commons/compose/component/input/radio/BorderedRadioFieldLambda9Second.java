/*
 * Wraps ComposableSingletons$GenesisBorderedRadioFieldKt$9.onSecondOptionClick as a Function0
 * callback. Invoke returns that call's result, and the int constructor ignores its argument.
 */
package life.league.genesis.commons.compose.component.input.radio;

import kotlin.jvm.functions.Function0;

public final class BorderedRadioFieldLambda9Second implements Function0 {
    public BorderedRadioFieldLambda9Second() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$GenesisBorderedRadioFieldKt$9.onSecondOptionClick();
    }

    public BorderedRadioFieldLambda9Second(int i) {}
}
