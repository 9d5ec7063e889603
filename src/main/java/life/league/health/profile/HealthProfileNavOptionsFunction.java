/*
 * Function1 that casts its argument to NavOptionsBuilder, passes it to
 * HealthProfileFragment.configureLearnMoreNavOptions and returns that call's result; other types
 * throw ClassCastException.
 */
package life.league.health.profile;

import androidx.navigation.NavOptionsBuilder;

import kotlin.jvm.functions.Function1;

public final class HealthProfileNavOptionsFunction implements Function1 {
    public HealthProfileNavOptionsFunction() {
    }

    @Override
    public final Object invoke(Object navOptionsBuilder) {
        return HealthProfileFragment.configureLearnMoreNavOptions((NavOptionsBuilder) navOptionsBuilder);
    }

    public HealthProfileNavOptionsFunction(int i) {
    }
}
