/*
 * Maps a Context to the result of loadMoreFailedMessage by casting and delegating. The int
 * constructor ignores its argument, just like the no-argument one.
 */
package life.league.zendedex.history.presentation.view;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class HistoryViewContextFactoryC implements Function1 {
    public HistoryViewContextFactoryC() {
    }

    @Override
    public final Object invoke(Object context) {
        return ComposableSingletons$HistoryViewKt$4.loadMoreFailedMessage((Context) context);
    }

    public HistoryViewContextFactoryC(int i) {
    }
}
