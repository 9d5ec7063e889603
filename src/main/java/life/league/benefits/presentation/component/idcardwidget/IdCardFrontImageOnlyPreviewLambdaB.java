/*
 * Wraps helper invoke$lambda$2 of the front-image-only ID card preview in a stateless Function0
 * that returns its result.
 */
package life.league.benefits.presentation.component.idcardwidget;

import kotlin.jvm.functions.Function0;

public final class IdCardFrontImageOnlyPreviewLambdaB implements Function0 {
    public IdCardFrontImageOnlyPreviewLambdaB() {
    }

    @Override
    public final Object invoke() {
        return IdCardWidgetPreviewKt$IdCardWidgetFrontImageOnlyPreview$1.invoke$lambda$2();
    }

    /**
     * The int argument is ignored, so this matches the no-argument constructor.
     */
    public IdCardFrontImageOnlyPreviewLambdaB(int i) {
    }
}
