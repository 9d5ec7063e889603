/*
 * Maps a Context to the result of exploreActivitiesLabel from the seventh history lambda holder.
 * The int constructor ignores its argument, like the no-argument one.
 */
package life.league.zendedex.history.presentation.view;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class HistoryViewContextFactoryK implements Function1 {
    public HistoryViewContextFactoryK() {
    }

    @Override
    public final Object invoke(Object context) {
        return ComposableSingletons$HistoryViewKt$7.exploreActivitiesLabel((Context) context);
    }

    public HistoryViewContextFactoryK(int i) {
    }
}
