/*
 * A one-argument callback that casts its argument to Boolean and returns
 * ComposableSingletons$ExpandableTextKt$2.onExpandedChange on it.
 */
package life.league.claims.presentation.widgets;

import kotlin.jvm.functions.Function1;

public final class ExpandableTextLambda2 implements Function1 {
    public ExpandableTextLambda2() {}

    @Override
    public final Object invoke(Object expanded) {
        return ComposableSingletons$ExpandableTextKt$2.onExpandedChange((Boolean) expanded);
    }

    public ExpandableTextLambda2(int i) {}
}
