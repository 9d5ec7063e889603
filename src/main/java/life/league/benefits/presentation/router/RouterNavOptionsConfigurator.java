package life.league.benefits.presentation.router;

import androidx.navigation.NavOptionsBuilder;

import kotlin.jvm.functions.Function1;

public final class RouterNavOptionsConfigurator implements Function1 {
    public RouterNavOptionsConfigurator() {
    }

    /**
     * The argument must be a NavOptionsBuilder, or ClassCastException is thrown before any option
     * is set.
     */
    @Override
    public final Object invoke(Object p0) {
        return BenefitsDetailRouterFragment.routerNavOptions((NavOptionsBuilder) p0);
    }

    public RouterNavOptionsConfigurator(int unused) {
    }
}
