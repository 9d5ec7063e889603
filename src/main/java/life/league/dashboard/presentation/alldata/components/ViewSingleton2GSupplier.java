/*
 * Exposes ComposableSingletons$AllRecordedDataViewKt$2.ignoredCallback as a Kotlin Function0,
 * returning its result unchanged; the int constructor ignores its argument.
 */
package life.league.dashboard.presentation.alldata.components;

import kotlin.jvm.functions.Function0;

public final class ViewSingleton2GSupplier implements Function0 {
    public ViewSingleton2GSupplier() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$AllRecordedDataViewKt$2.ignoredCallback();
    }

    public ViewSingleton2GSupplier(int i) {
    }
}
