/*
 * A Function1 adapter whose invoke casts its argument to String and returns the result of
 * StackSelectionOptionKt.ignoreText on each call.
 */
package life.league.health.profile.assessment.ui.views;

import kotlin.jvm.functions.Function1;

public final class StackSelectionOptionKeyFunction implements Function1 {
    public StackSelectionOptionKeyFunction() {
    }

    @Override
    public final Object invoke(Object text) {
        return StackSelectionOptionKt.ignoreText((String) text);
    }

    public StackSelectionOptionKeyFunction(int i) {
    }
}
