/*
 * A Function0 whose invoke returns CareHomePageFragment.noOp(). The int constructor ignores its
 * argument.
 */
package life.league.carehome.presentation.carehome;

import kotlin.jvm.functions.Function0;

public final class CareHomeFragmentLoader implements Function0 {
    public CareHomeFragmentLoader() {
    }

    public CareHomeFragmentLoader(int i) {
    }

    @Override
    public final Object invoke() {
        return CareHomePageFragment.noOp();
    }
}
