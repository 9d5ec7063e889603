/*
 * Maps a Context to the result of loadMoreLabel by casting and delegating. The int constructor
 * ignores its argument, just like the no-argument one.
 */
package life.league.zendedex.history.presentation.view;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class HistoryViewContextFactoryB implements Function1 {
    public HistoryViewContextFactoryB() {
    }

    @Override
    public final Object invoke(Object context) {
        return ComposableSingletons$HistoryViewKt$4.loadMoreLabel((Context) context);
    }

    public HistoryViewContextFactoryB(int i) {
    }
}
