/*
 * A no-argument callback whose invoke returns
 * ComposableSingletons$SortingBottomSheetKt$2.onDismiss(). Neither constructor stores anything.
 */
package life.league.claims.presentation.widgets;

import kotlin.jvm.functions.Function0;

public final class SortingBottomSheetLambda2 implements Function0 {
    public SortingBottomSheetLambda2() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$SortingBottomSheetKt$2.onDismiss();
    }

    public SortingBottomSheetLambda2(int i) {}
}
