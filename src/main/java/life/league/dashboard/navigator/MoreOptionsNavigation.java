/*
 * Builds a more-options path from three arguments cast, in order, to String, String and Boolean,
 * and passes them to buildMoreOptionsPath. A mismatched type throws ClassCastException.
 */
package life.league.dashboard.navigator;

import kotlin.jvm.functions.Function3;

public final class MoreOptionsNavigation implements Function3 {
    public MoreOptionsNavigation() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return DashboardDeepLinker.DashboardPaths.MoreOptions.buildMoreOptionsPath((String) obj, (String) obj2, (Boolean) obj3);
    }

    public MoreOptionsNavigation(int i) {
    }
}
