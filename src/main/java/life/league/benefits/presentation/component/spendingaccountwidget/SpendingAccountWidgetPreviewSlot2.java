/*
 * Function0 wrapper whose invoke forwards to noOp on
 * ComposableSingletons$SpendingAccountWidgetPreviewKt$2 and returns its Unit, so previews can pass
 * it where a callback is required.
 */
package life.league.benefits.presentation.component.spendingaccountwidget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SpendingAccountWidgetPreviewSlot2 implements Function0<Unit> {
    public SpendingAccountWidgetPreviewSlot2() {}

    @Override
    public final Unit invoke() {
        return ComposableSingletons$SpendingAccountWidgetPreviewKt$2.noOp();
    }

    public SpendingAccountWidgetPreviewSlot2(int i) {}
}
