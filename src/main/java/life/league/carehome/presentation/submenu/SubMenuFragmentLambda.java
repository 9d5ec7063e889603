/*
 * A zero-argument function whose every call returns SubMenuFragment.provideValue(). The int
 * constructor ignores its argument.
 */
package life.league.carehome.presentation.submenu;

import kotlin.jvm.functions.Function0;

public final class SubMenuFragmentLambda
implements Function0 {
    public SubMenuFragmentLambda() {
    }

    @Override
    public final Object invoke() {
        return SubMenuFragment.provideValue();
    }

    public SubMenuFragmentLambda(int unused) {
    }
}
