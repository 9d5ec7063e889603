/*
 * Invoking it calls onWidgetClick on ComposableSingletons$AdditionalBenefitsWidgetPreviewKt$1 and
 * returns the result; the int constructor ignores its argument.
 */
package life.league.benefits.presentation.component.additionalbenefitswidget;

import kotlin.jvm.functions.Function0;

public final class AdditionalBenefitsWidgetBasicLambda implements Function0 {
    public AdditionalBenefitsWidgetBasicLambda() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$AdditionalBenefitsWidgetPreviewKt$1.onWidgetClick();
    }

    public AdditionalBenefitsWidgetBasicLambda(int i) {}
}
