/*
 * Casts its argument to HistoryViewAction and returns the result of handleHistoryAction on it. A
 * value of another type throws ClassCastException, and the int constructor ignores its argument.
 */
package life.league.zendedex.history.presentation.view;

import kotlin.jvm.functions.Function1;

import life.league.zendedex.history.presentation.state.action.HistoryViewAction;

public final class HistoryViewActionHandler implements Function1 {
    public HistoryViewActionHandler() {
    }

    @Override
    public final Object invoke(Object action) {
        return ComposableSingletons$HistoryViewKt$4.handleHistoryAction((HistoryViewAction) action);
    }

    public HistoryViewActionHandler(int i) {
    }
}
