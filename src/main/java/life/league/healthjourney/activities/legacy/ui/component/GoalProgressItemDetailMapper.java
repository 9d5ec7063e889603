/*
 * invoke casts its one argument to ZendeDexItemDetail, forwards it to onDetailDismissed and
 * returns that result. Any other argument type fails the cast.
 */
package life.league.healthjourney.activities.legacy.ui.component;

import kotlin.jvm.functions.Function1;

import life.league.healthjourney.activities.legacy.models.ZendeDexItemDetail;

public final class GoalProgressItemDetailMapper
implements Function1 {
    public GoalProgressItemDetailMapper() {}

    public GoalProgressItemDetailMapper(int i) {}

    @Override
    public final Object invoke(Object itemDetail) {
        return ComposableSingletons$GoalProgressKt$1.onDetailDismissed((ZendeDexItemDetail)itemDetail);
    }
}
