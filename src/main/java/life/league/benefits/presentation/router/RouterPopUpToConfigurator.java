package life.league.benefits.presentation.router;

import androidx.navigation.PopUpToBuilder;

import kotlin.jvm.functions.Function1;

public final class RouterPopUpToConfigurator implements Function1 {
    public RouterPopUpToConfigurator() {
    }

    /**
     * The argument must be a PopUpToBuilder, or ClassCastException is thrown.
     */
    @Override
    public final Object invoke(Object p0) {
        return BenefitsDetailRouterFragment.popUpToInclusive((PopUpToBuilder) p0);
    }

    public RouterPopUpToConfigurator(int unused) {
    }
}
