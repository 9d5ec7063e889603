/*
 * Supplies a stateless no-argument Kotlin function whose invoke calls noOpAction27 and returns its
 * result.
 */
package life.league.zendedex.activities.activityToolbox.ui.details;

import kotlin.jvm.functions.Function0;

public final class ActivityToolboxPageControlsSupplierE implements Function0 {
    public ActivityToolboxPageControlsSupplierE() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ActivityToolboxPageControlsKt$1.noOpAction27();
    }

    /**
     * The int argument is ignored, so this builds the same object as the no-argument constructor.
     */
    public ActivityToolboxPageControlsSupplierE(int i) {}
}
