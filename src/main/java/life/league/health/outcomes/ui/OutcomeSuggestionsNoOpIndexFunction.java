/*
 * Function1 that casts its argument to Integer, passes it to noOpIndexAction and returns that
 * call's result; other types throw ClassCastException.
 */
package life.league.health.outcomes.ui;

import kotlin.jvm.functions.Function1;

public final class OutcomeSuggestionsNoOpIndexFunction implements Function1 {
    public OutcomeSuggestionsNoOpIndexFunction() {
    }

    @Override
    public final Object invoke(Object index) {
        return OutcomeSuggestionsFragmentKt.noOpIndexAction((Integer) index);
    }

    public OutcomeSuggestionsNoOpIndexFunction(int i) {
    }
}
