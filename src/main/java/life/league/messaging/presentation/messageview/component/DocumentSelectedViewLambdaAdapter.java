/*
 * Exposes DocumentSelectedViewKt.unitResult as a Kotlin Function0 and returns its result on each
 * invoke; the int constructor ignores its argument.
 */
package life.league.messaging.presentation.messageview.component;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class DocumentSelectedViewLambdaAdapter implements Function0 {
    public DocumentSelectedViewLambdaAdapter() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return DocumentSelectedViewKt.unitResult();
    }

    public DocumentSelectedViewLambdaAdapter(int i) {
    }
}
