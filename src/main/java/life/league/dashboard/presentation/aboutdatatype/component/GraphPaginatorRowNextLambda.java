/*
 * A stateless Function0 whose invoke returns GraphPaginatorRowViewKt.onNextClick(); the int
 * constructor discards its argument, and the instance holds no fields.
 */
package life.league.dashboard.presentation.aboutdatatype.component;

import kotlin.jvm.functions.Function0;

public final class GraphPaginatorRowNextLambda implements Function0 {
    public GraphPaginatorRowNextLambda() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return GraphPaginatorRowViewKt.onNextClick();
    }

    public GraphPaginatorRowNextLambda(int i) {
    }
}
