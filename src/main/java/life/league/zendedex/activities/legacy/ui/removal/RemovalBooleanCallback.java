/*
 * A stateless one-argument callback that is remembered by the removal-banner body. Its invoke
 * passes its argument to emptyBooleanAction and returns Unit.
 */
package life.league.zendedex.activities.legacy.ui.removal;

import kotlin.jvm.functions.Function1;

public final class RemovalBooleanCallback implements Function1 {
    public RemovalBooleanCallback() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to Boolean and then unboxed, so passing null throws
        // NullPointerException.
        return ComposableSingletons$ZendeDexRemovalConfirmationBottomSheetDialogKt$1.emptyBooleanAction((Boolean) obj);
    }

    public RemovalBooleanCallback(int i) {
    }
}
