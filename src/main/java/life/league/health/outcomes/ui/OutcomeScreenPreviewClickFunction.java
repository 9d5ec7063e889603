/*
 * Adapts Function1 to the preview's click no-op: invoke casts its argument to
 * ResourceCLickDataModel and returns noOpClick's result.
 */
package life.league.health.outcomes.ui;

import kotlin.jvm.functions.Function1;

import life.league.health.outcomes.analytics.ResourceCLickDataModel;

public final class OutcomeScreenPreviewClickFunction implements Function1 {
    public OutcomeScreenPreviewClickFunction() {
    }

    @Override
    public final Object invoke(Object clickData) {
        return OutcomeSuggestionsFragmentKt$OutcomeScreenPreview$1.noOpClick((ResourceCLickDataModel) clickData);
    }

    /**
     * The int argument is ignored.
     */
    public OutcomeScreenPreviewClickFunction(int i) {
    }
}
