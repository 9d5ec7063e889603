/*
 * Supplies a stateless no-argument Kotlin function whose invoke forwards to secondAction of the
 * first exit-dialog singletons and returns its result.
 */
package life.league.zendedex.activities.activityToolbox.ui.details.dialog;

import kotlin.jvm.functions.Function0;

public final class ExitActivityDialogSupplier1B implements Function0 {
    public ExitActivityDialogSupplier1B() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ExitActivityDialogKt$1.secondAction();
    }

    /**
     * The int argument is ignored here.
     */
    public ExitActivityDialogSupplier1B(int i) {}
}
