/*
 * Exposes preview helper invoke$lambda$3 of the all-properties ID card preview as a stateless
 * Function0 returning its result.
 */
package life.league.benefits.presentation.component.idcardwidget;

import kotlin.jvm.functions.Function0;

public final class IdCardAllPropertiesPreviewLambdaC implements Function0 {
    public IdCardAllPropertiesPreviewLambdaC() {
    }

    @Override
    public final Object invoke() {
        return IdCardWidgetPreviewKt$IdCardWidgetAllPropertiesPreview$1.invoke$lambda$3();
    }

    /**
     * The int is ignored, so both constructors are equivalent.
     */
    public IdCardAllPropertiesPreviewLambdaC(int i) {
    }
}
