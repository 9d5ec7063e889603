/*
 * A no-argument callback delegating to ComposableSingletons$ProgressCardKt$1.noOpCallback, so each
 * invoke returns Unit.INSTANCE.
 */
package life.league.rewards.events.presentation.progress;

import kotlin.jvm.functions.Function0;

public final class ProgressCardLambda1Action implements Function0 {
    public ProgressCardLambda1Action() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$ProgressCardKt$1.noOpCallback();
    }

    /**
     * The int argument is ignored; both constructors build the same object.
     */
    public ProgressCardLambda1Action(int i) {
    }
}
