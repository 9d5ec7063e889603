/*
 * Wraps onSuggestedActivityClick as a no-argument Function0 and returns whatever that call
 * returns.
 */
package life.league.healthjourney.activities.legacy.ui.component;

import kotlin.jvm.functions.Function0;

public final class SuggestedActivitiesCardLambda
implements Function0 {
    public SuggestedActivitiesCardLambda() {}

    /**
     * The int argument is ignored.
     */
    public SuggestedActivitiesCardLambda(int i) {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$SuggestedActivitiesCardKt$1.onSuggestedActivityClick();
    }
}
