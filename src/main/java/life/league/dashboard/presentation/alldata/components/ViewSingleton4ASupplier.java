/*
 * Exposes ComposableSingletons$AllRecordedDataViewKt$4.emptyCallback as a Kotlin Function0,
 * returning its result unchanged; the int constructor ignores its argument.
 */
package life.league.dashboard.presentation.alldata.components;

import kotlin.jvm.functions.Function0;

public final class ViewSingleton4ASupplier implements Function0 {
    public ViewSingleton4ASupplier() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$AllRecordedDataViewKt$4.emptyCallback();
    }

    public ViewSingleton4ASupplier(int i) {
    }
}
