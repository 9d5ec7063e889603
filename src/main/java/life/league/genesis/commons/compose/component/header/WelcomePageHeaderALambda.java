/*
 * Stateless zero-argument function that returns
 * ComposableSingletons$WelcomePageHeaderKt$1.returnSecondUnit on each call; the int constructor
 * ignores its argument.
 */
package life.league.genesis.commons.compose.component.header;

import kotlin.jvm.functions.Function0;

public final class WelcomePageHeaderALambda implements Function0 {
    public WelcomePageHeaderALambda() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$WelcomePageHeaderKt$1.returnSecondUnit();
    }

    public WelcomePageHeaderALambda(int unused) {
    }
}
