/*
 * Wraps ComposableSingletons$GenesisRadioButtonKt$1.noOpCallbackTwo as a Function0 callback.
 * Invoke returns that call's result, and the int constructor ignores its argument.
 */
package life.league.genesis.commons.compose.component.input.radio;

import kotlin.jvm.functions.Function0;

public final class RadioButtonLambda1Second implements Function0 {
    public RadioButtonLambda1Second() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$GenesisRadioButtonKt$1.noOpCallbackTwo();
    }

    public RadioButtonLambda1Second(int i) {}
}
