/*
 * Zero-argument function that returns whatever ComposableSingletons$ExpandableRowKt$3.doNothing
 * returns. Both constructors produce identical instances.
 */
package life.league.genesis.commons.compose.component.row;

import kotlin.jvm.functions.Function0;

public final class ExpandableRowLambdaA implements Function0 {
    public ExpandableRowLambdaA() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ExpandableRowKt$3.doNothing();
    }

    public ExpandableRowLambdaA(int ignored) {}
}
