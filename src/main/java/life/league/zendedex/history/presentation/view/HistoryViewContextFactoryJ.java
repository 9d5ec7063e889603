/*
 * Maps a Context to the result of emptyStateSubtitle from the seventh history lambda holder. The
 * int constructor ignores its argument, like the no-argument one.
 */
package life.league.zendedex.history.presentation.view;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class HistoryViewContextFactoryJ implements Function1 {
    public HistoryViewContextFactoryJ() {
    }

    @Override
    public final Object invoke(Object context) {
        return ComposableSingletons$HistoryViewKt$7.emptyStateSubtitle((Context) context);
    }

    public HistoryViewContextFactoryJ(int i) {
    }
}
