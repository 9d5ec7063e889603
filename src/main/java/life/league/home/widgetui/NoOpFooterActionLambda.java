/*
 * A Function0 that calls StackWidgetKt.noOpFooterAction and returns its result.
 */
package life.league.home.widgetui;

import kotlin.jvm.functions.Function0;

public final class NoOpFooterActionLambda
implements Function0 {

    public NoOpFooterActionLambda() {
    }

    @Override
    public final Object invoke() {
        return StackWidgetKt.noOpFooterAction();
    }

    /**
     * Ignores its int argument.
     */
    public NoOpFooterActionLambda(int i) {
    }
}
