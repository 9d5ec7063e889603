/*
 * Exposes AddFileBottomSheetKt.sheetUnitNoOp as a Kotlin Function0 and returns its result on every
 * invoke; the int constructor ignores its argument, so all instances behave alike.
 */
package life.league.messaging.presentation.messageview.component;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class AddFileBottomSheetLambdaHAdapter implements Function0 {
    public AddFileBottomSheetLambdaHAdapter() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return AddFileBottomSheetKt.sheetUnitNoOp();
    }

    public AddFileBottomSheetLambdaHAdapter(int i) {
    }
}
