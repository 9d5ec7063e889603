/*
 * Wraps helper invoke$lambda$3 of the with-errors ID card preview as a stateless Function0 that
 * returns its result.
 */
package life.league.benefits.presentation.component.idcardwidget;

import kotlin.jvm.functions.Function0;

public final class IdCardWithErrorsPreviewLambdaC implements Function0 {
    public IdCardWithErrorsPreviewLambdaC() {
    }

    @Override
    public final Object invoke() {
        return IdCardWidgetPreviewKt$IdCardWidgetWithErrorsPreview$1.invoke$lambda$3();
    }

    /**
     * The int is ignored, so both constructors are equivalent.
     */
    public IdCardWithErrorsPreviewLambdaC(int i) {
    }
}
