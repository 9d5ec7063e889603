/*
 * Supplies a stateless no-argument Kotlin function whose invoke returns whatever
 * ExitActivityDialogKt.returnUnit returns.
 */
package life.league.zendedex.activities.activityToolbox.ui.details.dialog;

import kotlin.jvm.functions.Function0;

public final class ExitActivityDialogDefaultSupplier implements Function0 {
    public ExitActivityDialogDefaultSupplier() {}

    @Override
    public final Object invoke() {
        return ExitActivityDialogKt.returnUnit();
    }

    /**
     * The int argument is ignored here.
     */
    public ExitActivityDialogDefaultSupplier(int i) {}
}
