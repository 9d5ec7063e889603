/*
 * Stateless one-argument function that casts its input to Boolean and returns
 * GenesisSwitchKt.ignoreSwitchChange of it; the int constructor ignores its argument.
 */
package life.league.genesis.commons.compose.component.input;

import kotlin.jvm.functions.Function1;

public final class GenesisSwitchBooleanLambdaA implements Function1 {
    public GenesisSwitchBooleanLambdaA() {
    }

    @Override
    public final Object invoke(Object value) {
        return GenesisSwitchKt.ignoreSwitchChange((Boolean) value);
    }

    public GenesisSwitchBooleanLambdaA(int unused) {
    }
}
