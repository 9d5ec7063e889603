package life.league.healthjourney.activities.legacy.ui.component;

import kotlin.jvm.functions.Function1;

import life.league.healthjourney.activities.legacy.models.ZendeDexItemDetail;

/**
 * Forwards the item detail to onDetailTapped. A non-ZendeDexItemDetail argument fails the
 * cast.
 */
public final class GoalProgressDetailTappedLambda
implements Function1 {
    public GoalProgressDetailTappedLambda() {}

    public GoalProgressDetailTappedLambda(int i) {}

    @Override
    public final Object invoke(Object itemDetail) {
        return ComposableSingletons$GoalProgressKt$1.onDetailTapped((ZendeDexItemDetail)itemDetail);
    }
}
