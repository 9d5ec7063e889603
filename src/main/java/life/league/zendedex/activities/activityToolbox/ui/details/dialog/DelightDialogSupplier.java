/*
 * Supplies a stateless no-argument Kotlin function whose invoke returns whatever
 * DelightDialogKt.unitAction returns.
 */
package life.league.zendedex.activities.activityToolbox.ui.details.dialog;

import kotlin.jvm.functions.Function0;

public final class DelightDialogSupplier implements Function0 {
    public DelightDialogSupplier() {}

    @Override
    public final Object invoke() {
        return DelightDialogKt.unitAction();
    }

    /**
     * The int argument is ignored here.
     */
    public DelightDialogSupplier(int i) {}
}
