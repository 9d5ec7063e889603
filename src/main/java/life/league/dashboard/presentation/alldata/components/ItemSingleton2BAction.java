/*
 * Lets ComposableSingletons$AllRecordedDataItemKt$2.discardAction be passed as a Kotlin Function1,
 * returning its result unchanged; the int constructor ignores its argument.
 */
package life.league.dashboard.presentation.alldata.components;

import kotlin.jvm.functions.Function1;

import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataActions;

public final class ItemSingleton2BAction implements Function1 {
    public ItemSingleton2BAction() {
    }

    @Override
    public final Object invoke(Object action) {
        // A non-null argument other than AllRecordedDataActions throws ClassCastException here;
        // null passes the cast.
        return ComposableSingletons$AllRecordedDataItemKt$2.discardAction((AllRecordedDataActions) action);
    }

    public ItemSingleton2BAction(int i) {
    }
}
