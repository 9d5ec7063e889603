/*
 * Supplies a stateless no-argument Kotlin function whose invoke forwards to firstAction of the
 * second exit-dialog singletons and returns its result.
 */
package life.league.zendedex.activities.activityToolbox.ui.details.dialog;

import kotlin.jvm.functions.Function0;

public final class ExitActivityDialogSupplier2A implements Function0 {
    public ExitActivityDialogSupplier2A() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ExitActivityDialogKt$2.firstAction();
    }

    /**
     * The int argument is ignored here.
     */
    public ExitActivityDialogSupplier2A(int i) {}
}
