/*
 * Adapts the static userItemKey helper into a two-argument Kotlin function, so it can be passed
 * wherever a Function2 is expected.
 */
package life.league.messaging.presentation.newmessages.component;

import kotlin.jvm.functions.Function2;

import life.league.messaging.presentation.newmessages.model.SelectableUserUIModel;

public final class UserGroupSelectionFunction implements Function2 {
    public UserGroupSelectionFunction() {}

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be an Integer and p1 a SelectableUserUIModel, or a cast throws
        // ClassCastException.
        return UserGroupViewKt.userItemKey((Integer) p0, (SelectableUserUIModel) p1);
    }

    public UserGroupSelectionFunction(int i) {}
}
