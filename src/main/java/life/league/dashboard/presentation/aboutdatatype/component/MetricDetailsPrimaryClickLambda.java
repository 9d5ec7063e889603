/*
 * A stateless Function0 whose invoke returns
 * ComposableSingletons$MetricDetailsEmptyAndErrorStateViewKt$2.onPrimaryClick(); the int
 * constructor ignores its argument entirely.
 */
package life.league.dashboard.presentation.aboutdatatype.component;

import kotlin.jvm.functions.Function0;

public final class MetricDetailsPrimaryClickLambda implements Function0 {
    public MetricDetailsPrimaryClickLambda() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$MetricDetailsEmptyAndErrorStateViewKt$2.onPrimaryClick();
    }

    public MetricDetailsPrimaryClickLambda(int i) {
    }
}
