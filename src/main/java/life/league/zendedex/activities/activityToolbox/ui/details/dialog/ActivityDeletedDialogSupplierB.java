/*
 * Supplies a stateless no-argument Kotlin function whose invoke forwards to secondAction of the
 * deleted-dialog singletons and returns its result.
 */
package life.league.zendedex.activities.activityToolbox.ui.details.dialog;

import kotlin.jvm.functions.Function0;

public final class ActivityDeletedDialogSupplierB implements Function0 {
    public ActivityDeletedDialogSupplierB() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ActivityDeletedDialogKt$2.secondAction();
    }

    /**
     * The int argument is ignored; both constructors give the same stateless object.
     */
    public ActivityDeletedDialogSupplierB(int i) {}
}
