/*
 * Wraps onSuggestedHeaderClick as a no-argument Function0. invoke takes nothing and returns that
 * call's result.
 */
package life.league.healthjourney.activities.legacy.ui.component;

import kotlin.jvm.functions.Function0;

public final class SuggestedActivitiesPageHeaderLambda
implements Function0 {
    public SuggestedActivitiesPageHeaderLambda() {}

    /**
     * The int argument is ignored.
     */
    public SuggestedActivitiesPageHeaderLambda(int i) {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$SuggestedActivitiesPageHeaderKt$1.onSuggestedHeaderClick();
    }
}
