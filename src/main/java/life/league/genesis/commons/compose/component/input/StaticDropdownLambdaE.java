/*
 * Stateless zero-argument function that returns
 * ComposableSingletons$GenesisStaticDropdownKt$1.fifthNoOpClick on each call; the int constructor
 * ignores its argument.
 */
package life.league.genesis.commons.compose.component.input;

import kotlin.jvm.functions.Function0;

public final class StaticDropdownLambdaE implements Function0 {
    public StaticDropdownLambdaE() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$GenesisStaticDropdownKt$1.fifthNoOpClick();
    }

    public StaticDropdownLambdaE(int unused) {
    }
}
