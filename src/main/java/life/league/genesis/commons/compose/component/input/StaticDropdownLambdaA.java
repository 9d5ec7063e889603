/*
 * Stateless zero-argument function that returns
 * ComposableSingletons$GenesisStaticDropdownKt$1.firstNoOpClick on each call; the int constructor
 * ignores its argument.
 */
package life.league.genesis.commons.compose.component.input;

import kotlin.jvm.functions.Function0;

public final class StaticDropdownLambdaA implements Function0 {
    public StaticDropdownLambdaA() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$GenesisStaticDropdownKt$1.firstNoOpClick();
    }

    public StaticDropdownLambdaA(int unused) {
    }
}
