/*
 * Adapts a one-argument navigation-options lambda into a static call. invoke casts its argument to
 * NavOptionsBuilder and returns whatever popUpToProgramDetails returns. The class holds no state,
 * so one instance can be shared.
 */
package life.league.zendedex.activities.legacy.ui.removal;

import androidx.navigation.NavOptionsBuilder;

import kotlin.jvm.functions.Function1;

/**
 * Navigation options block that delegates to
 * ZendeDexRemovalSuccessBottomSheetDialog.popUpToProgramDetails.
 */
public final class RemovalSuccessNavOptions implements Function1 {
    public RemovalSuccessNavOptions() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast is unchecked, so any argument that is not a NavOptionsBuilder throws
        // ClassCastException.
        return ZendeDexRemovalSuccessBottomSheetDialog.popUpToProgramDetails((NavOptionsBuilder) obj);
    }

    public RemovalSuccessNavOptions(int i) {
    }
}
