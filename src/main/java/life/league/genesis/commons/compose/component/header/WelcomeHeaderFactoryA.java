/*
 * Stateless zero-argument function that returns WelcomePageHeaderKt.noOpAction on each call; both
 * constructors build identical instances, and the int is ignored.
 */
package life.league.genesis.commons.compose.component.header;

import kotlin.jvm.functions.Function0;

public final class WelcomeHeaderFactoryA implements Function0 {
    public WelcomeHeaderFactoryA() {
    }

    @Override
    public final Object invoke() {
        return WelcomePageHeaderKt.noOpAction();
    }

    public WelcomeHeaderFactoryA(int unused) {
    }
}
