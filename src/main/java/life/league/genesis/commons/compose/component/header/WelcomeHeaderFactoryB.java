/*
 * Stateless zero-argument function that returns WelcomePageHeaderKt.noOpAlternateAction on each
 * call; both constructors build identical instances, and the int is ignored.
 */
package life.league.genesis.commons.compose.component.header;

import kotlin.jvm.functions.Function0;

public final class WelcomeHeaderFactoryB implements Function0 {
    public WelcomeHeaderFactoryB() {
    }

    @Override
    public final Object invoke() {
        return WelcomePageHeaderKt.noOpAlternateAction();
    }

    public WelcomeHeaderFactoryB(int unused) {
    }
}
