/*
 * Wraps ComposableSingletons$GenesisBorderedRadioFieldKt$4.onThirdOptionClick as a Function0
 * callback. Invoke returns that call's result, and the int constructor ignores its argument.
 */
package life.league.genesis.commons.compose.component.input.radio;

import kotlin.jvm.functions.Function0;

public final class BorderedRadioFieldLambda4Third implements Function0 {
    public BorderedRadioFieldLambda4Third() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$GenesisBorderedRadioFieldKt$4.onThirdOptionClick();
    }

    public BorderedRadioFieldLambda4Third(int i) {}
}
