/*
 * Adapts onDetailTypeSelected to a two-argument Function2. invoke casts its arguments to
 * ZendeDexItemDetail and DevicesDataType and returns the forwarded call's result.
 */
package life.league.healthjourney.activities.legacy.ui.component;

import kotlin.jvm.functions.Function2;

import life.league.devicescontract.model.DevicesDataType;
import life.league.healthjourney.activities.legacy.models.ZendeDexItemDetail;

public final class GoalProgressDevicesBinding
implements Function2 {
    public GoalProgressDevicesBinding() {}

    public GoalProgressDevicesBinding(int i) {}

    @Override
    public final Object invoke(Object itemDetail, Object dataType) {
        // Argument order matters: item detail first, data type second. Swapped arguments fail the
        // casts.
        return ComposableSingletons$GoalProgressKt$1.onDetailTypeSelected((ZendeDexItemDetail)itemDetail, (DevicesDataType)dataType);
    }
}
