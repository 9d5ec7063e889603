/*
 * Stateless zero-argument function that returns
 * ComposableSingletons$GenesisStaticDropdownKt$1.seventhNoOpClick on each call; the int
 * constructor ignores its argument.
 */
package life.league.genesis.commons.compose.component.input;

import kotlin.jvm.functions.Function0;

public final class StaticDropdownLambdaG implements Function0 {
    public StaticDropdownLambdaG() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$GenesisStaticDropdownKt$1.seventhNoOpClick();
    }

    public StaticDropdownLambdaG(int unused) {
    }
}
