/*
 * Wraps toDisplayStringResId as a one-argument Kotlin function. invoke casts its argument to
 * DevicesDataType, so any other type throws ClassCastException. The constructors keep no state.
 */
package life.league.zendedex.experience.presentation.activities.home.presentation.v3.masonry2;

import kotlin.jvm.functions.Function1;

import life.league.devicescontract.model.DevicesDataType;

public final class DevicesDataTypeToCardPropsMapper implements Function1 {
    public DevicesDataTypeToCardPropsMapper() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        return JourneyActivityCardPropsMapperKt.toDisplayStringResId((DevicesDataType) it);
    }

    public DevicesDataTypeToCardPropsMapper(int i) {
    }
}
