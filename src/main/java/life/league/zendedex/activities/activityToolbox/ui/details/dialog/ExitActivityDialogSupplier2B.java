/*
 * Supplies a stateless no-argument Kotlin function whose invoke forwards to secondAction of the
 * second exit-dialog singletons and returns its result.
 */
package life.league.zendedex.activities.activityToolbox.ui.details.dialog;

import kotlin.jvm.functions.Function0;

public final class ExitActivityDialogSupplier2B implements Function0 {
    public ExitActivityDialogSupplier2B() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ExitActivityDialogKt$2.secondAction();
    }

    /**
     * The int argument is ignored here.
     */
    public ExitActivityDialogSupplier2B(int i) {}
}
