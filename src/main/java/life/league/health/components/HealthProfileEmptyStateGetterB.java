/*
 * Kotlin Function0 that forwards each invoke to onFirstAction() on
 * ComposableSingletons$HealthProfileEmptyStateKt$1 and returns its result; the int constructor
 * argument is discarded.
 */
package life.league.health.components;

import kotlin.jvm.functions.Function0;

public final class HealthProfileEmptyStateGetterB implements Function0 {
    public HealthProfileEmptyStateGetterB() {
    }

    public HealthProfileEmptyStateGetterB(int i) {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$HealthProfileEmptyStateKt$1.onFirstAction();
    }
}
