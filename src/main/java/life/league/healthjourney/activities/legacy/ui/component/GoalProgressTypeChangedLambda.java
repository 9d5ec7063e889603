/*
 * Adapts onDetailTypeChanged to Function2. invoke casts its first argument to ZendeDexItemDetail
 * and its second to DevicesDataType, then returns the forwarded call's result.
 */
package life.league.healthjourney.activities.legacy.ui.component;

import kotlin.jvm.functions.Function2;

import life.league.devicescontract.model.DevicesDataType;
import life.league.healthjourney.activities.legacy.models.ZendeDexItemDetail;

public final class GoalProgressTypeChangedLambda
implements Function2 {
    public GoalProgressTypeChangedLambda() {}

    /**
     * The int argument is ignored, so both constructors yield an equivalent object with no state.
     */
    public GoalProgressTypeChangedLambda(int i) {}

    @Override
    public final Object invoke(Object itemDetail, Object dataType) {
        return ComposableSingletons$GoalProgressKt$1.onDetailTypeChanged((ZendeDexItemDetail)itemDetail, (DevicesDataType)dataType);
    }
}
