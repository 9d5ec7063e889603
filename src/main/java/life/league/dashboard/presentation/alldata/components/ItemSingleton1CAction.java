/*
 * Lets ComposableSingletons$AllRecordedDataItemKt$1.skipAction be passed as a Kotlin Function1,
 * returning its result unchanged; the int constructor ignores its argument.
 */
package life.league.dashboard.presentation.alldata.components;

import kotlin.jvm.functions.Function1;

import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataActions;

public final class ItemSingleton1CAction implements Function1 {
    public ItemSingleton1CAction() {
    }

    @Override
    public final Object invoke(Object action) {
        // A non-null argument other than AllRecordedDataActions throws ClassCastException here;
        // null passes the cast.
        return ComposableSingletons$AllRecordedDataItemKt$1.skipAction((AllRecordedDataActions) action);
    }

    public ItemSingleton1CAction(int i) {
    }
}
