/*
 * Function1 adapter that casts its argument to Date and returns
 * MetricDetailReducer.dayDiffFromToday for it, so that static helper can be passed as a lambda.
 */
package life.league.dashboard.presentation.metrics.detail.state;

import java.util.Date;

import kotlin.jvm.functions.Function1;

public final class MetricDetailDateMapper implements Function1 {
    public MetricDetailDateMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        return MetricDetailReducer.dayDiffFromToday((Date) obj);
    }

    public MetricDetailDateMapper(int i) {
    }
}
