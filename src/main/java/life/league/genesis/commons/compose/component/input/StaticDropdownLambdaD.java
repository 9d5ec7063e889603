/*
 * Stateless zero-argument function that returns
 * ComposableSingletons$GenesisStaticDropdownKt$1.fourthNoOpClick on each call; the int constructor
 * ignores its argument.
 */
package life.league.genesis.commons.compose.component.input;

import kotlin.jvm.functions.Function0;

public final class StaticDropdownLambdaD implements Function0 {
    public StaticDropdownLambdaD() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$GenesisStaticDropdownKt$1.fourthNoOpClick();
    }

    public StaticDropdownLambdaD(int unused) {
    }
}
