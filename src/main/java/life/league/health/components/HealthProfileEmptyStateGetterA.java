/*
 * Kotlin Function0 whose invoke delegates to onSecondAction() on
 * ComposableSingletons$HealthProfileEmptyStateKt$1 and returns its result; neither constructor
 * keeps any state.
 */
package life.league.health.components;

import kotlin.jvm.functions.Function0;

public final class HealthProfileEmptyStateGetterA implements Function0 {
    public HealthProfileEmptyStateGetterA() {
    }

    public HealthProfileEmptyStateGetterA(int i) {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$HealthProfileEmptyStateKt$1.onSecondAction();
    }
}
