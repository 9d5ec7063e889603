/*
 * Hands out the view-all care collections fragment's view-model factory through a no-argument
 * function, built only when invoke runs.
 */
package life.league.zendedex.carelibrary.carecollection.viewall.presentation;

import kotlin.jvm.functions.Function0;

public final class ViewAllCareCollectionsFragmentFactory implements Function0 {
    public ViewAllCareCollectionsFragmentFactory() {}

    @Override
    public final Object invoke() {
        return ViewAllCareCollectionsFragment.createViewModelFactory();
    }

    /**
     * The int argument is ignored, because the object holds no state.
     */
    public ViewAllCareCollectionsFragmentFactory(int i) {}
}
