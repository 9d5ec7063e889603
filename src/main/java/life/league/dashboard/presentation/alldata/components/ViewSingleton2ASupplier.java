/*
 * Exposes ComposableSingletons$AllRecordedDataViewKt$2.emptyCallback as a Kotlin Function0,
 * returning its result unchanged; the int constructor ignores its argument.
 */
package life.league.dashboard.presentation.alldata.components;

import kotlin.jvm.functions.Function0;

public final class ViewSingleton2ASupplier implements Function0 {
    public ViewSingleton2ASupplier() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$AllRecordedDataViewKt$2.emptyCallback();
    }

    public ViewSingleton2ASupplier(int i) {
    }
}
