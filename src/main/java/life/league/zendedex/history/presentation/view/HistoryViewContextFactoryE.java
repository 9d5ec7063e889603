/*
 * Maps a Context to the result of nothingHereTitle from the fifth history lambda holder. The int
 * constructor ignores its argument, like the no-argument one.
 */
package life.league.zendedex.history.presentation.view;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class HistoryViewContextFactoryE implements Function1 {
    public HistoryViewContextFactoryE() {
    }

    @Override
    public final Object invoke(Object context) {
        return ComposableSingletons$HistoryViewKt$5.nothingHereTitle((Context) context);
    }

    public HistoryViewContextFactoryE(int i) {
    }
}
