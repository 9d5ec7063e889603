/*
 * A one-argument callback that casts its argument to Boolean and returns
 * ComposableSingletons$ExpandableTextKt$4.onExpandedChange on it.
 */
package life.league.claims.presentation.widgets;

import kotlin.jvm.functions.Function1;

public final class ExpandableTextLambda4 implements Function1 {
    public ExpandableTextLambda4() {}

    @Override
    public final Object invoke(Object expanded) {
        return ComposableSingletons$ExpandableTextKt$4.onExpandedChange((Boolean) expanded);
    }

    public ExpandableTextLambda4(int i) {}
}
