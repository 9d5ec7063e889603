/*
 * Stateless three-argument function that casts each argument to String and returns
 * MasonryDiComponentImpl.createMasonryFragmentAnalytics called with them in the order received.
 */
package life.league.home.injection;

import kotlin.jvm.functions.Function3;

public final class DiComponentStringLambda implements Function3 {
    public DiComponentStringLambda() {
    }

    public DiComponentStringLambda(int ignored) {
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        return MasonryDiComponentImpl.createMasonryFragmentAnalytics((String) first, (String) second, (String) third);
    }
}
