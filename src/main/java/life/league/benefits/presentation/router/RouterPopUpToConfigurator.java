package life.league.benefits.presentation.router;

import androidx.navigation.PopUpToBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RouterPopUpToConfigurator implements Function1 {
    public RouterPopUpToConfigurator() {
    }

    /**
     * The argument must be a PopUpToBuilder, or ClassCastException is thrown. Sets inclusive.
     */
    @Override
    public final Object invoke(Object p0) {
        ((PopUpToBuilder) p0).setInclusive(true);
        return Unit.INSTANCE;
    }

    public RouterPopUpToConfigurator(int unused) {
    }
}
