package life.league.carehome.presentation.submenu;

import kotlin.jvm.functions.Function0;

/**
 * Stateless supplier that delegates each call to SubMenuScreenKt.noOp.
 */
public final class SubMenuScreenLambda
implements Function0 {
    public SubMenuScreenLambda() {
    }

    @Override
    public final Object invoke() {
        return SubMenuScreenKt.noOp();
    }

    public SubMenuScreenLambda(int unused) {
    }
}
