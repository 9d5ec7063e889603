/*
 * A Function0 with no state whose invoke returns whatever
 * ComposableSingletons$YourInsightsViewKt$1.firstNoOpAction returns.
 */
package life.league.dashboard.presentation.insights.component;

import kotlin.jvm.functions.Function0;

public final class YourInsightsFirstNoOpAction implements Function0 {

    public YourInsightsFirstNoOpAction() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$YourInsightsViewKt$1.firstNoOpAction();
    }

    /**
     * The int argument is ignored, as in the other callback classes here.
     */
    public YourInsightsFirstNoOpAction(int i) {
    }
}
