/*
 * Function1 that casts its argument to AnimBuilder, passes it to
 * HealthProfileFragment.configureLearnMoreAnim and returns that call's result; other types throw
 * ClassCastException.
 */
package life.league.health.profile;

import androidx.navigation.AnimBuilder;

import kotlin.jvm.functions.Function1;

public final class HealthProfileAnimBuilderFunction implements Function1 {
    public HealthProfileAnimBuilderFunction() {
    }

    @Override
    public final Object invoke(Object animBuilder) {
        return HealthProfileFragment.configureLearnMoreAnim((AnimBuilder) animBuilder);
    }

    public HealthProfileAnimBuilderFunction(int i) {
    }
}
