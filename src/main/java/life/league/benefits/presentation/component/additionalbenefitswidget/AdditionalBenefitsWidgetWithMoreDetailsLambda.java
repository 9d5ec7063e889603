/*
 * Invoking it calls onWidgetClick on ComposableSingletons$AdditionalBenefitsWidgetPreviewKt$2 and
 * returns the result; the int constructor ignores its argument.
 */
package life.league.benefits.presentation.component.additionalbenefitswidget;

import kotlin.jvm.functions.Function0;

public final class AdditionalBenefitsWidgetWithMoreDetailsLambda implements Function0 {
    public AdditionalBenefitsWidgetWithMoreDetailsLambda() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$AdditionalBenefitsWidgetPreviewKt$2.onWidgetClick();
    }

    public AdditionalBenefitsWidgetWithMoreDetailsLambda(int i) {}
}
