/*
 * Function1 that casts its argument to Integer, passes it to noOpIntAction and returns that call's
 * result; other types throw ClassCastException.
 */
package life.league.health.outcomes.ui;

import kotlin.jvm.functions.Function1;

public final class OutcomeSuggestionsNoOpIntFunction implements Function1 {
    public OutcomeSuggestionsNoOpIntFunction() {
    }

    @Override
    public final Object invoke(Object value) {
        return OutcomeSuggestionsFragmentKt.noOpIntAction((Integer) value);
    }

    public OutcomeSuggestionsNoOpIntFunction(int i) {
    }
}
