/*
 * Maps a Context to the result of nothingHereTitle from the eighth history lambda holder. The int
 * constructor ignores its argument, like the no-argument one.
 */
package life.league.zendedex.history.presentation.view;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class HistoryViewContextFactoryL implements Function1 {
    public HistoryViewContextFactoryL() {
    }

    @Override
    public final Object invoke(Object context) {
        return ComposableSingletons$HistoryViewKt$8.nothingHereTitle((Context) context);
    }

    public HistoryViewContextFactoryL(int i) {
    }
}
