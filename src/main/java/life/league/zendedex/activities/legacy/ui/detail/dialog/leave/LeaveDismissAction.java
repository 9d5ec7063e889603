/*
 * A stateless zero-argument callback. Its invoke returns whatever
 * ComposableSingletons$LeaveActivityConfirmationScreenKt$1.dismissAction returns.
 */
package life.league.zendedex.activities.legacy.ui.detail.dialog.leave;

import kotlin.jvm.functions.Function0;

public final class LeaveDismissAction implements Function0 {
    public LeaveDismissAction() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$LeaveActivityConfirmationScreenKt$1.dismissAction();
    }

    public LeaveDismissAction(int i) {
    }
}
