/*
 * Supplies a stateless no-argument Kotlin function whose invoke forwards to secondAction of the
 * second bottom-sheet singletons and returns its result.
 */
package life.league.zendedex.activities.activityToolbox.ui.details.dialog;

import kotlin.jvm.functions.Function0;

public final class MoreBottomSheetSupplier2B implements Function0 {
    public MoreBottomSheetSupplier2B() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$MoreBottomSheetKt$2.secondAction();
    }

    /**
     * The int argument is ignored here.
     */
    public MoreBottomSheetSupplier2B(int i) {}
}
