/*
 * Stateless one-argument function that casts its input to Boolean and returns
 * ComposableSingletons$GenesisSwitchKt$1.secondCheckedCallback of it; the int constructor is
 * ignored.
 */
package life.league.genesis.commons.compose.component.input;

import kotlin.jvm.functions.Function1;

public final class GenesisSwitchLambdaB implements Function1 {
    public GenesisSwitchLambdaB() {
    }

    @Override
    public final Object invoke(Object value) {
        return ComposableSingletons$GenesisSwitchKt$1.secondCheckedCallback((Boolean) value);
    }

    public GenesisSwitchLambdaB(int unused) {
    }
}
