/*
 * Exposes AddFileBottomSheetKt.unitNoOp as a Kotlin Function0, so each invoke returns that call's
 * result, and neither constructor stores anything.
 */
package life.league.messaging.presentation.messageview.component;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class AddFileBottomSheetLambdaAdapter implements Function0 {
    public AddFileBottomSheetLambdaAdapter() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return AddFileBottomSheetKt.unitNoOp();
    }

    public AddFileBottomSheetLambdaAdapter(int i) {
    }
}
