/*
 * Function1 that takes a Navigation NavOptionsBuilder, passes it to
 * ZendeDexItemFragment.configureNavOptions, and returns that method's result.
 */
package life.league.zendedex.activities.legacy.ui.detail;

import androidx.navigation.NavOptionsBuilder;

import kotlin.jvm.functions.Function1;

public final class NavOptionsConfigurer implements Function1 {
    public NavOptionsConfigurer() {
    }

    public NavOptionsConfigurer(int n) {
    }

    @Override
    public final Object invoke(Object object) {
        return ZendeDexItemFragment.configureNavOptions((NavOptionsBuilder)object);
    }
}
