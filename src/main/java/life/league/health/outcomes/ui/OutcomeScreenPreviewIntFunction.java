/*
 * Adapts Function1 to the preview's no-op: invoke casts its argument to Integer and returns
 * noOpInt's result; a non-Integer throws ClassCastException.
 */
package life.league.health.outcomes.ui;

import kotlin.jvm.functions.Function1;

public final class OutcomeScreenPreviewIntFunction implements Function1 {
    public OutcomeScreenPreviewIntFunction() {
    }

    @Override
    public final Object invoke(Object value) {
        return OutcomeSuggestionsFragmentKt$OutcomeScreenPreview$1.noOpInt((Integer) value);
    }

    public OutcomeScreenPreviewIntFunction(int i) {
    }
}
