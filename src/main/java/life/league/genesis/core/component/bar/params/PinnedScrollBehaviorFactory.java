/*
 * Kotlin no-argument function whose invoke returns PinnedScrollBehavior.defaultValue() on every
 * call; both constructors build an equivalent object with no state.
 */
package life.league.genesis.core.component.bar.params;

import kotlin.jvm.functions.Function0;

public final class PinnedScrollBehaviorFactory implements Function0 {

    public PinnedScrollBehaviorFactory() {}

    @Override
    public final Object invoke() {
        return PinnedScrollBehavior.defaultValue();
    }

    public PinnedScrollBehaviorFactory(int unused) {}
}
