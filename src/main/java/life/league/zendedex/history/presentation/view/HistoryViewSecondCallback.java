/*
 * A no-argument callback that returns whatever noOpSecondCardClick returns; both constructors do
 * nothing.
 */
package life.league.zendedex.history.presentation.view;

import kotlin.jvm.functions.Function0;

public final class HistoryViewSecondCallback implements Function0 {
    public HistoryViewSecondCallback() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$HistoryViewKt$3.noOpSecondCardClick();
    }

    public HistoryViewSecondCallback(int i) {
    }
}
