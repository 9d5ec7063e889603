/*
 * Wraps ZendeDexItemScreenKt.handleGoalProgressType as a stateless Function2: the first argument
 * is cast to ZendeDexItemDetail, the second to DevicesDataType, and the result is returned
 * unchanged.
 */
package life.league.zendedex.activities.legacy.ui.detail;

import kotlin.jvm.functions.Function2;

import life.league.devicescontract.model.DevicesDataType;
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail;

public final class DeviceDataTitleMapper implements Function2 {
    public DeviceDataTitleMapper() {
    }

    public DeviceDataTitleMapper(int n) {
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ZendeDexItemScreenKt.handleGoalProgressType((ZendeDexItemDetail)object, (DevicesDataType)object2);
    }
}
