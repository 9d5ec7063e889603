/*
 * Wraps helper invoke$lambda$2 of the with-errors ID card preview as a stateless Function0 that
 * returns its result.
 */
package life.league.benefits.presentation.component.idcardwidget;

import kotlin.jvm.functions.Function0;

public final class IdCardWithErrorsPreviewLambdaB implements Function0 {
    public IdCardWithErrorsPreviewLambdaB() {
    }

    @Override
    public final Object invoke() {
        return IdCardWidgetPreviewKt$IdCardWidgetWithErrorsPreview$1.invoke$lambda$2();
    }

    /**
     * The int argument is ignored, so this matches the no-argument constructor.
     */
    public IdCardWithErrorsPreviewLambdaB(int i) {
    }
}
