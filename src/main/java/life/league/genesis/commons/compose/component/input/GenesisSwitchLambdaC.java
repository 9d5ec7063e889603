/*
 * Stateless one-argument function that casts its input to Boolean and returns
 * ComposableSingletons$GenesisSwitchKt$1.thirdCheckedCallback of it; the int constructor is
 * ignored.
 */
package life.league.genesis.commons.compose.component.input;

import kotlin.jvm.functions.Function1;

public final class GenesisSwitchLambdaC implements Function1 {
    public GenesisSwitchLambdaC() {
    }

    @Override
    public final Object invoke(Object value) {
        return ComposableSingletons$GenesisSwitchKt$1.thirdCheckedCallback((Boolean) value);
    }

    public GenesisSwitchLambdaC(int unused) {
    }
}
