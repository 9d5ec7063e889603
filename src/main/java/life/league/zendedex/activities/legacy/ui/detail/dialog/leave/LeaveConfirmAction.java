/*
 * A stateless zero-argument callback. Its invoke returns the result of
 * ComposableSingletons$LeaveActivityConfirmationScreenKt$1.confirmAction.
 */
package life.league.zendedex.activities.legacy.ui.detail.dialog.leave;

import kotlin.jvm.functions.Function0;

public final class LeaveConfirmAction implements Function0 {
    public LeaveConfirmAction() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$LeaveActivityConfirmationScreenKt$1.confirmAction();
    }

    public LeaveConfirmAction(int i) {
    }
}
