/*
 * Stateless zero-argument function that returns
 * ComposableSingletons$WelcomePageHeaderKt$1.returnFirstUnit on each call; the int constructor
 * ignores its argument.
 */
package life.league.genesis.commons.compose.component.header;

import kotlin.jvm.functions.Function0;

public final class WelcomePageHeaderBLambda implements Function0 {
    public WelcomePageHeaderBLambda() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$WelcomePageHeaderKt$1.returnFirstUnit();
    }

    public WelcomePageHeaderBLambda(int unused) {
    }
}
