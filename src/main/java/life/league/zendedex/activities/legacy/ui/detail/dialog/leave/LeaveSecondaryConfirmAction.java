/*
 * A stateless callback for the second singleton holder. Its invoke returns the result of
 * ComposableSingletons$LeaveActivityConfirmationScreenKt$2.confirmAction.
 */
package life.league.zendedex.activities.legacy.ui.detail.dialog.leave;

import kotlin.jvm.functions.Function0;

public final class LeaveSecondaryConfirmAction implements Function0 {
    public LeaveSecondaryConfirmAction() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$LeaveActivityConfirmationScreenKt$2.confirmAction();
    }

    public LeaveSecondaryConfirmAction(int i) {
    }
}
