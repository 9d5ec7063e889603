/*
 * A Function0 that returns CareHomePageFragment.getViewModelFactory2() on each invoke. Neither
 * constructor does any work.
 */
package life.league.carehome.presentation.carehome;

import kotlin.jvm.functions.Function0;

public final class CareHomeFragmentProvider implements Function0 {
    public CareHomeFragmentProvider() {
    }

    public CareHomeFragmentProvider(int i) {
    }

    @Override
    public final Object invoke() {
        return CareHomePageFragment.getViewModelFactory2();
    }
}
