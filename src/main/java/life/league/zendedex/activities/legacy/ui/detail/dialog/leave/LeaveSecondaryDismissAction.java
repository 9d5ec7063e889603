/*
 * A stateless callback for the second singleton holder. Its invoke returns the result of
 * ComposableSingletons$LeaveActivityConfirmationScreenKt$2.dismissAction.
 */
package life.league.zendedex.activities.legacy.ui.detail.dialog.leave;

import kotlin.jvm.functions.Function0;

public final class LeaveSecondaryDismissAction implements Function0 {
    public LeaveSecondaryDismissAction() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$LeaveActivityConfirmationScreenKt$2.dismissAction();
    }

    public LeaveSecondaryDismissAction(int i) {
    }
}
