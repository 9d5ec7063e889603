/*
 * A stateless Function0 whose invoke returns GraphPaginatorRowViewKt.onPreviousClick(); the int
 * constructor discards its argument, and the instance holds no fields at all.
 */
package life.league.dashboard.presentation.aboutdatatype.component;

import kotlin.jvm.functions.Function0;

public final class GraphPaginatorRowPreviousLambda implements Function0 {
    public GraphPaginatorRowPreviousLambda() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return GraphPaginatorRowViewKt.onPreviousClick();
    }

    public GraphPaginatorRowPreviousLambda(int i) {
    }
}
