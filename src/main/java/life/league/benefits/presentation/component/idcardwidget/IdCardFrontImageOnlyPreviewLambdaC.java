/*
 * Wraps helper invoke$lambda$3 of the front-image-only ID card preview in a stateless Function0
 * that returns its result.
 */
package life.league.benefits.presentation.component.idcardwidget;

import kotlin.jvm.functions.Function0;

public final class IdCardFrontImageOnlyPreviewLambdaC implements Function0 {
    public IdCardFrontImageOnlyPreviewLambdaC() {
    }

    @Override
    public final Object invoke() {
        return IdCardWidgetPreviewKt$IdCardWidgetFrontImageOnlyPreview$1.invoke$lambda$3();
    }

    /**
     * The int is ignored, so both constructors are equivalent.
     */
    public IdCardFrontImageOnlyPreviewLambdaC(int i) {
    }
}
