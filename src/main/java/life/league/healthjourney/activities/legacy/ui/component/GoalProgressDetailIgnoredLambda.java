package life.league.healthjourney.activities.legacy.ui.component;

import kotlin.jvm.functions.Function1;

import life.league.healthjourney.activities.legacy.models.ZendeDexItemDetail;

/**
 * Forwards the item detail to onDetailIgnored. A non-ZendeDexItemDetail argument fails the
 * cast.
 */
public final class GoalProgressDetailIgnoredLambda
implements Function1 {
    public GoalProgressDetailIgnoredLambda() {}

    public GoalProgressDetailIgnoredLambda(int i) {}

    @Override
    public final Object invoke(Object itemDetail) {
        return ComposableSingletons$GoalProgressKt$1.onDetailIgnored((ZendeDexItemDetail)itemDetail);
    }
}
