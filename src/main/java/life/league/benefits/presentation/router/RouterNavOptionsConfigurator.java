package life.league.benefits.presentation.router;

import androidx.navigation.NavOptionsBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import life.league.benefits.R;

public final class RouterNavOptionsConfigurator implements Function1 {
    public RouterNavOptionsConfigurator() {
    }

    /**
     * The argument must be a NavOptionsBuilder, or ClassCastException is thrown before any option
     * is set. Pops up to the router fragment, inclusive.
     */
    @Override
    public final Object invoke(Object p0) {
        ((NavOptionsBuilder) p0).popUpTo(R.id.benefits_benefits_router_fragment, new RouterPopUpToConfigurator());
        return Unit.INSTANCE;
    }

    public RouterNavOptionsConfigurator(int unused) {
    }
}
