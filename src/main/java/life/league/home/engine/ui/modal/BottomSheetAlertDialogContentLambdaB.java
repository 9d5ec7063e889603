/*
 * Stateless no-argument function returning
 * ComposableSingletons$MasonryBottomSheetAlertDialogContentKt$2.emptyAction on each call, usable
 * wherever a Function0 action is expected.
 */
package life.league.home.engine.ui.modal;

import kotlin.jvm.functions.Function0;

public final class BottomSheetAlertDialogContentLambdaB implements Function0 {
    public BottomSheetAlertDialogContentLambdaB() {
    }

    public BottomSheetAlertDialogContentLambdaB(int ignored) {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$MasonryBottomSheetAlertDialogContentKt$2.emptyAction();
    }
}
