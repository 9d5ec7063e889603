/*
 * A Function0 with no state whose invoke returns whatever
 * ComposableSingletons$YourInsightsViewKt$1.secondNoOpAction returns.
 */
package life.league.dashboard.presentation.insights.component;

import kotlin.jvm.functions.Function0;

public final class YourInsightsSecondNoOpAction implements Function0 {

    public YourInsightsSecondNoOpAction() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$YourInsightsViewKt$1.secondNoOpAction();
    }

    /**
     * The int argument is ignored, as in the other callback classes here.
     */
    public YourInsightsSecondNoOpAction(int i) {
    }
}
