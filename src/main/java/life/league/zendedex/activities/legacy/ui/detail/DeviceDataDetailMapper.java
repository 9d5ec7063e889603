/*
 * Forwards a ZendeDexItemDetail and a DevicesDataType to ZendeDexItemScreenKt.onDeviceTypeSelected
 * through the Function2 interface; a wrong argument type fails with ClassCastException before the
 * call is made.
 */
package life.league.zendedex.activities.legacy.ui.detail;

import kotlin.jvm.functions.Function2;

import life.league.devicescontract.model.DevicesDataType;
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail;

public final class DeviceDataDetailMapper implements Function2 {
    public DeviceDataDetailMapper() {
    }

    public DeviceDataDetailMapper(int n) {
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ZendeDexItemScreenKt.onDeviceTypeSelected((ZendeDexItemDetail)object, (DevicesDataType)object2);
    }
}
