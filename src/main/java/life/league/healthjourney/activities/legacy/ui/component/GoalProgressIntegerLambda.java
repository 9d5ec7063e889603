/*
 * Wraps onGoalValueChanged as a one-argument Function1. invoke casts its argument to Integer
 * before forwarding it.
 */
package life.league.healthjourney.activities.legacy.ui.component;

import kotlin.jvm.functions.Function1;

public final class GoalProgressIntegerLambda
implements Function1 {
    public GoalProgressIntegerLambda() {}

    /**
     * The int argument is ignored.
     */
    public GoalProgressIntegerLambda(int i) {}

    @Override
    public final Object invoke(Object value) {
        return ComposableSingletons$GoalProgressKt$6.onGoalValueChanged((Integer)value);
    }
}
