/*
 * Kotlin no-argument function whose invoke returns EnterAlwaysScrollBehavior.defaultValue() on
 * every call; both constructors build the same field-less object.
 */
package life.league.genesis.core.component.bar.params;

import kotlin.jvm.functions.Function0;

public final class EnterAlwaysScrollBehaviorFactory implements Function0 {

    public EnterAlwaysScrollBehaviorFactory() {}

    @Override
    public final Object invoke() {
        return EnterAlwaysScrollBehavior.defaultValue();
    }

    public EnterAlwaysScrollBehaviorFactory(int unused) {}
}
