/*
 * A Function0 that calls StackWidgetKt.noOpHeaderAction and returns its result.
 */
package life.league.home.widgetui;

import kotlin.jvm.functions.Function0;

public final class NoOpHeaderActionLambda
implements Function0 {

    public NoOpHeaderActionLambda() {
    }

    @Override
    public final Object invoke() {
        return StackWidgetKt.noOpHeaderAction();
    }

    /**
     * Ignores its int argument.
     */
    public NoOpHeaderActionLambda(int i) {
    }
}
