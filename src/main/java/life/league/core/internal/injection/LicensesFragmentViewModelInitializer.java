/*
 * Adapts a factory into a Kotlin Function1 whose invoke casts its argument to CreationExtras and
 * returns what CoreInternalComponentImpl builds from it.
 */
package life.league.core.internal.injection;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;

public final class LicensesFragmentViewModelInitializer implements Function1 {
    public LicensesFragmentViewModelInitializer() {}

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return CoreInternalComponentImpl.access$createLicensesFragmentViewModel((CreationExtras) obj);
    }

    /**
     * The int argument is ignored.
     */
    public LicensesFragmentViewModelInitializer(int i) {}
}
