/*
 * Kotlin no-argument function whose invoke returns ExitUntilCollapsedScrollBehavior.defaultValue()
 * on every call; both constructors build the same field-less object.
 */
package life.league.genesis.core.component.bar.params;

import kotlin.jvm.functions.Function0;

public final class ExitUntilCollapsedScrollBehaviorFactory implements Function0 {

    public ExitUntilCollapsedScrollBehaviorFactory() {}

    @Override
    public final Object invoke() {
        return ExitUntilCollapsedScrollBehavior.defaultValue();
    }

    public ExitUntilCollapsedScrollBehaviorFactory(int unused) {}
}
