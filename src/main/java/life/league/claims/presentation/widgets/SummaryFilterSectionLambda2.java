/*
 * A no-argument callback whose invoke returns
 * ComposableSingletons$SummaryFilterSectionKt$2.onClick(). Neither constructor stores anything.
 */
package life.league.claims.presentation.widgets;

import kotlin.jvm.functions.Function0;

public final class SummaryFilterSectionLambda2 implements Function0 {
    public SummaryFilterSectionLambda2() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$SummaryFilterSectionKt$2.onClick();
    }

    public SummaryFilterSectionLambda2(int i) {}
}
