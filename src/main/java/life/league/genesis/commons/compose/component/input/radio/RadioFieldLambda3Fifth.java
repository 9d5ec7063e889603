/*
 * Wraps ComposableSingletons$GenesisRadioFieldKt$3.noOpRadioAction2 as a Function0 callback.
 * Invoke returns that call's result, and the int constructor ignores its argument.
 */
package life.league.genesis.commons.compose.component.input.radio;

import kotlin.jvm.functions.Function0;

public final class RadioFieldLambda3Fifth implements Function0 {
    public RadioFieldLambda3Fifth() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$GenesisRadioFieldKt$3.noOpRadioAction2();
    }

    public RadioFieldLambda3Fifth(int i) {}
}
