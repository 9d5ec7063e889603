/*
 * Function0 wrapper whose invoke forwards to noOp on
 * ComposableSingletons$SpendingAccountWidgetPreviewKt$3 and returns its Unit, so previews can pass
 * it where a callback is required.
 */
package life.league.benefits.presentation.component.spendingaccountwidget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SpendingAccountWidgetPreviewSlot3 implements Function0<Unit> {
    public SpendingAccountWidgetPreviewSlot3() {}

    @Override
    public final Unit invoke() {
        return ComposableSingletons$SpendingAccountWidgetPreviewKt$3.noOp();
    }

    public SpendingAccountWidgetPreviewSlot3(int i) {}
}
