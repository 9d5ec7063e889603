/*
 * Stateless one-argument function that casts its input to Boolean and returns
 * ComposableSingletons$GenesisSwitchKt$1.fourthCheckedCallback of it; the int constructor is
 * ignored.
 */
package life.league.genesis.commons.compose.component.input;

import kotlin.jvm.functions.Function1;

public final class GenesisSwitchLambdaD implements Function1 {
    public GenesisSwitchLambdaD() {
    }

    @Override
    public final Object invoke(Object value) {
        return ComposableSingletons$GenesisSwitchKt$1.fourthCheckedCallback((Boolean) value);
    }

    public GenesisSwitchLambdaD(int unused) {
    }
}
