/*
 * Adapts Function2 to the preview's no-op: invoke casts its arguments to Integer and String,
 * passes them to noOpIndexText and returns its result.
 */
package life.league.health.outcomes.ui;

import kotlin.jvm.functions.Function2;

public final class OutcomeScreenPreviewIndexTextFunction implements Function2 {
    public OutcomeScreenPreviewIndexTextFunction() {
    }

    @Override
    public final Object invoke(Object index, Object text) {
        return OutcomeSuggestionsFragmentKt$OutcomeScreenPreview$1.noOpIndexText((Integer) index, (String) text);
    }

    public OutcomeScreenPreviewIndexTextFunction(int i) {
    }
}
