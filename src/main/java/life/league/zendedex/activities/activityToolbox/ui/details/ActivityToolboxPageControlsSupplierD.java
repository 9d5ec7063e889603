/*
 * Supplies a stateless no-argument Kotlin function whose invoke calls noOpAction9 and returns its
 * result.
 */
package life.league.zendedex.activities.activityToolbox.ui.details;

import kotlin.jvm.functions.Function0;

public final class ActivityToolboxPageControlsSupplierD implements Function0 {
    public ActivityToolboxPageControlsSupplierD() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ActivityToolboxPageControlsKt$1.noOpAction9();
    }

    /**
     * The int argument is ignored, so this builds the same object as the no-argument constructor.
     */
    public ActivityToolboxPageControlsSupplierD(int i) {}
}
