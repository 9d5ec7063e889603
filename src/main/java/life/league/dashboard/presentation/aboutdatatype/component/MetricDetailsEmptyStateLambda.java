/*
 * A stateless Function0 whose invoke returns
 * ComposableSingletons$MetricDetailsEmptyAndErrorStateViewKt$1.onRetryClick(); the int constructor
 * ignores its argument.
 */
package life.league.dashboard.presentation.aboutdatatype.component;

import kotlin.jvm.functions.Function0;

public final class MetricDetailsEmptyStateLambda implements Function0 {
    public MetricDetailsEmptyStateLambda() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$MetricDetailsEmptyAndErrorStateViewKt$1.onRetryClick();
    }

    public MetricDetailsEmptyStateLambda(int i) {
    }
}
