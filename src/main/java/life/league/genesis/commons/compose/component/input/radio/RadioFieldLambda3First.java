/*
 * Wraps ComposableSingletons$GenesisRadioFieldKt$3.noOpRadioAction5 as a Function0 callback.
 * Invoke returns that call's result, and the int constructor ignores its argument.
 */
package life.league.genesis.commons.compose.component.input.radio;

import kotlin.jvm.functions.Function0;

public final class RadioFieldLambda3First implements Function0 {
    public RadioFieldLambda3First() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$GenesisRadioFieldKt$3.noOpRadioAction5();
    }

    public RadioFieldLambda3First(int i) {}
}
