/*
 * Supplies a stateless zero-argument function that returns
 * ActivityCompletionViewKt.defaultCompletedActivity() each time it is invoked.
 */
package life.league.rewards.achievements.presentation.activitycompletion;

import kotlin.jvm.functions.Function0;

public final class ActivityCompletionModelProvider implements Function0 {
    public ActivityCompletionModelProvider() { }

    /**
     * The int argument is ignored, so this behaves exactly like the no-argument constructor.
     */
    public ActivityCompletionModelProvider(int i) { }

    @Override
    public final Object invoke() {
        return ActivityCompletionViewKt.defaultCompletedActivity();
    }
}
