/*
 * A Function0 with no state whose invoke returns whatever
 * ComposableSingletons$YourInsightsErrorViewKt$1.noOpAction returns.
 */
package life.league.dashboard.presentation.insights.component;

import kotlin.jvm.functions.Function0;

public final class YourInsightsErrorNoOpAction implements Function0 {

    public YourInsightsErrorNoOpAction() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$YourInsightsErrorViewKt$1.noOpAction();
    }

    /**
     * The int argument is ignored, as in the other callback classes here.
     */
    public YourInsightsErrorNoOpAction(int i) {
    }
}
