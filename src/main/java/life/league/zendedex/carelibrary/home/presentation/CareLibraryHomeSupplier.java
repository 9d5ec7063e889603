/*
 * Returns the navigation router from CareLibraryHomeFragment.resolveNavigationRouter on each
 * invoke call. Neither constructor keeps any state, and the int argument is ignored.
 */
package life.league.zendedex.carelibrary.home.presentation;

import kotlin.jvm.functions.Function0;

public final class CareLibraryHomeSupplier implements Function0 {
    public CareLibraryHomeSupplier() {}

    @Override
    public final Object invoke() {
        return CareLibraryHomeFragment.resolveNavigationRouter();
    }

    public CareLibraryHomeSupplier(int i) {}
}
