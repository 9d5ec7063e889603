/*
 * Maps a Context to the result of emptyStateSubtitle from the sixth history lambda holder. The int
 * constructor ignores its argument, like the no-argument one.
 */
package life.league.zendedex.history.presentation.view;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class HistoryViewContextFactoryH implements Function1 {
    public HistoryViewContextFactoryH() {
    }

    @Override
    public final Object invoke(Object context) {
        return ComposableSingletons$HistoryViewKt$6.emptyStateSubtitle((Context) context);
    }

    public HistoryViewContextFactoryH(int i) {
    }
}
