/*
 * A stateless Function0 whose invoke returns
 * ComposableSingletons$MetricDetailsEmptyAndErrorStateViewKt$2.onSecondaryClick(); the int
 * constructor ignores its argument entirely.
 */
package life.league.dashboard.presentation.aboutdatatype.component;

import kotlin.jvm.functions.Function0;

public final class MetricDetailsSecondaryClickLambda implements Function0 {
    public MetricDetailsSecondaryClickLambda() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$MetricDetailsEmptyAndErrorStateViewKt$2.onSecondaryClick();
    }

    public MetricDetailsSecondaryClickLambda(int i) {
    }
}
