/*
 * Adapts JourneyActivitiesListFragment.provideNavigationRouter to a no-argument Kotlin function.
 * Neither constructor keeps state, and the int one ignores its argument.
 */
package life.league.zendedex.experience.presentation.activities.home.presentation.v3.list;

import kotlin.jvm.functions.Function0;

public final class JourneyActivitiesListFragmentProvider implements Function0 {
    public JourneyActivitiesListFragmentProvider() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return JourneyActivitiesListFragment.provideNavigationRouter();
    }

    public JourneyActivitiesListFragmentProvider(int i) {
    }
}
