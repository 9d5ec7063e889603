/*
 * Supplies a stateless no-argument Kotlin function whose invoke forwards to firstAction of the
 * first exit-dialog singletons and returns its result.
 */
package life.league.zendedex.activities.activityToolbox.ui.details.dialog;

import kotlin.jvm.functions.Function0;

public final class ExitActivityDialogSupplier1A implements Function0 {
    public ExitActivityDialogSupplier1A() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ExitActivityDialogKt$1.firstAction();
    }

    /**
     * The int argument is ignored here.
     */
    public ExitActivityDialogSupplier1A(int i) {}
}
