/*
 * Stateless zero-argument function that returns
 * ComposableSingletons$GenesisStaticDropdownKt$1.thirdNoOpClick on each call; the int constructor
 * ignores its argument.
 */
package life.league.genesis.commons.compose.component.input;

import kotlin.jvm.functions.Function0;

public final class StaticDropdownLambdaC implements Function0 {
    public StaticDropdownLambdaC() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$GenesisStaticDropdownKt$1.thirdNoOpClick();
    }

    public StaticDropdownLambdaC(int unused) {
    }
}
