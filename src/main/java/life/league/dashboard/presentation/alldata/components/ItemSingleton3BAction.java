/*
 * Lets ComposableSingletons$AllRecordedDataItemKt$3.discardAction be passed as a Kotlin Function1,
 * returning its result unchanged; the int constructor ignores its argument.
 */
package life.league.dashboard.presentation.alldata.components;

import kotlin.jvm.functions.Function1;

import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataActions;

public final class ItemSingleton3BAction implements Function1 {
    public ItemSingleton3BAction() {
    }

    @Override
    public final Object invoke(Object action) {
        // A non-null argument other than AllRecordedDataActions throws ClassCastException here;
        // null passes the cast.
        return ComposableSingletons$AllRecordedDataItemKt$3.discardAction((AllRecordedDataActions) action);
    }

    public ItemSingleton3BAction(int i) {
    }
}
