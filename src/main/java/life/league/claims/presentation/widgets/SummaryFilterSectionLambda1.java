/*
 * A no-argument callback whose invoke returns
 * ComposableSingletons$SummaryFilterSectionKt$1.onClick(). The int constructor ignores its
 * argument.
 */
package life.league.claims.presentation.widgets;

import kotlin.jvm.functions.Function0;

public final class SummaryFilterSectionLambda1 implements Function0 {
    public SummaryFilterSectionLambda1() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$SummaryFilterSectionKt$1.onClick();
    }

    public SummaryFilterSectionLambda1(int i) {}
}
