package life.league.carehome.presentation.submenu;

import kotlin.jvm.functions.Function0;

/**
 * Stateless supplier that does nothing and returns Unit on each call.
 */
public final class SubMenuScreenLambda
implements Function0 {
    public SubMenuScreenLambda() {
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }

    public SubMenuScreenLambda(int unused) {
    }
}
