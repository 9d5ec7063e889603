/*
 * Presents onDeviceSelected as a Function2 taking a ZendeDexItemDetail and then a DevicesDataType;
 * swapping the argument order throws ClassCastException, while null arguments pass the casts
 * untouched.
 */
package life.league.zendedex.activities.legacy.ui.detail;

import kotlin.jvm.functions.Function2;

import life.league.devicescontract.model.DevicesDataType;
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail;

public final class DeviceDataTypeAction implements Function2 {
    public DeviceDataTypeAction() {
    }

    public DeviceDataTypeAction(int n) {
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ZendeDexItemScreenKt$ZendeDexItemScreenPreview$1$1.onDeviceSelected((ZendeDexItemDetail)object, (DevicesDataType)object2);
    }
}
