/*
 * Stateless zero-argument function that returns
 * ComposableSingletons$GenesisStaticDropdownKt$1.secondNoOpClick on each call; the int constructor
 * ignores its argument.
 */
package life.league.genesis.commons.compose.component.input;

import kotlin.jvm.functions.Function0;

public final class StaticDropdownLambdaB implements Function0 {
    public StaticDropdownLambdaB() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$GenesisStaticDropdownKt$1.secondNoOpClick();
    }

    public StaticDropdownLambdaB(int unused) {
    }
}
