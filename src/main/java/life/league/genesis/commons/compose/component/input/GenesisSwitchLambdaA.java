/*
 * Stateless one-argument function that casts its input to Boolean and returns
 * ComposableSingletons$GenesisSwitchKt$1.firstCheckedCallback of it; the int constructor is
 * ignored.
 */
package life.league.genesis.commons.compose.component.input;

import kotlin.jvm.functions.Function1;

public final class GenesisSwitchLambdaA implements Function1 {
    public GenesisSwitchLambdaA() {
    }

    @Override
    public final Object invoke(Object value) {
        return ComposableSingletons$GenesisSwitchKt$1.firstCheckedCallback((Boolean) value);
    }

    public GenesisSwitchLambdaA(int unused) {
    }
}
