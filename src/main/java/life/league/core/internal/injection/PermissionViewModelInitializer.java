/*
 * Kotlin Function1 wrapper: invoke casts the incoming object to CreationExtras and forwards it to
 * CoreInternalComponentImpl, returning the created object unchanged.
 */
package life.league.core.internal.injection;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;

public final class PermissionViewModelInitializer implements Function1 {
    public PermissionViewModelInitializer() {}

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return CoreInternalComponentImpl.access$createPermissionViewModel((CreationExtras) obj);
    }

    /**
     * Ignores its int argument.
     */
    public PermissionViewModelInitializer(int i) {}
}
