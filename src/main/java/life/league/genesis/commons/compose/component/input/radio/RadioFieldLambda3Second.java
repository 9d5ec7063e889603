/*
 * Wraps ComposableSingletons$GenesisRadioFieldKt$3.noOpRadioAction4 as a Function0 callback.
 * Invoke returns that call's result, and the int constructor ignores its argument.
 */
package life.league.genesis.commons.compose.component.input.radio;

import kotlin.jvm.functions.Function0;

public final class RadioFieldLambda3Second implements Function0 {
    public RadioFieldLambda3Second() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$GenesisRadioFieldKt$3.noOpRadioAction4();
    }

    public RadioFieldLambda3Second(int i) {}
}
