/*
 * Maps a Context to the result of nothingHereTitle from the seventh history lambda holder. The int
 * constructor ignores its argument, like the no-argument one.
 */
package life.league.zendedex.history.presentation.view;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class HistoryViewContextFactoryI implements Function1 {
    public HistoryViewContextFactoryI() {
    }

    @Override
    public final Object invoke(Object context) {
        return ComposableSingletons$HistoryViewKt$7.nothingHereTitle((Context) context);
    }

    public HistoryViewContextFactoryI(int i) {
    }
}
