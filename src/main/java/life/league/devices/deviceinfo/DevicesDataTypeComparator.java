/*
 * Two-argument function that casts both arguments to DevicesDataType and returns
 * DeviceInfoViewModel$getDeviceInfo$1.compareByValue(a, b); arguments of any other type throw
 * ClassCastException.
 */
package life.league.devices.deviceinfo;

import kotlin.jvm.functions.Function2;

import life.league.devicescontract.model.DevicesDataType;

public final class DevicesDataTypeComparator implements Function2 {
    public DevicesDataTypeComparator() {
    }

    @Override
    public final Object invoke(Object a, Object b) {
        return DeviceInfoViewModel$getDeviceInfo$1.compareByValue((DevicesDataType) a, (DevicesDataType) b);
    }

    public DevicesDataTypeComparator(int i) {
    }
}
