/*
 * A stateless zero-argument callback that is remembered by the removal-banner body. Its invoke
 * returns the Unit result of emptyAction.
 */
package life.league.zendedex.activities.legacy.ui.removal;

import kotlin.jvm.functions.Function0;

public final class RemovalEmptyAction implements Function0 {
    public RemovalEmptyAction() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ZendeDexRemovalConfirmationBottomSheetDialogKt$1.emptyAction();
    }

    public RemovalEmptyAction(int i) {
    }
}
