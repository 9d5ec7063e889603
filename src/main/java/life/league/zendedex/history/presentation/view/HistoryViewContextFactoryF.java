/*
 * Maps a Context to the result of emptyStateSubtitle from the fifth history lambda holder. The int
 * constructor ignores its argument, like the no-argument one.
 */
package life.league.zendedex.history.presentation.view;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class HistoryViewContextFactoryF implements Function1 {
    public HistoryViewContextFactoryF() {
    }

    @Override
    public final Object invoke(Object context) {
        return ComposableSingletons$HistoryViewKt$5.emptyStateSubtitle((Context) context);
    }

    public HistoryViewContextFactoryF(int i) {
    }
}
