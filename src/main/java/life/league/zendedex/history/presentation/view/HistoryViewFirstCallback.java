/*
 * A no-argument callback that returns whatever noOpFirstCardClick returns; both constructors do
 * nothing.
 */
package life.league.zendedex.history.presentation.view;

import kotlin.jvm.functions.Function0;

public final class HistoryViewFirstCallback implements Function0 {
    public HistoryViewFirstCallback() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$HistoryViewKt$3.noOpFirstCardClick();
    }

    public HistoryViewFirstCallback(int i) {
    }
}
