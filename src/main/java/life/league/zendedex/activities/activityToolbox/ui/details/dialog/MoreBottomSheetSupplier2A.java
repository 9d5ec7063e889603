/*
 * Supplies a stateless no-argument Kotlin function whose invoke forwards to firstAction of the
 * second bottom-sheet singletons and returns its result.
 */
package life.league.zendedex.activities.activityToolbox.ui.details.dialog;

import kotlin.jvm.functions.Function0;

public final class MoreBottomSheetSupplier2A implements Function0 {
    public MoreBottomSheetSupplier2A() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$MoreBottomSheetKt$2.firstAction();
    }

    /**
     * The int argument is ignored here.
     */
    public MoreBottomSheetSupplier2A(int i) {}
}
