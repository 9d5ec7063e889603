/*
 * Captures seventeen values: a DeviceType, a Map of device details, four resource ids, five
 * callbacks and six flags. When invoked with a Composer and an Integer, it forwards all of them,
 * plus those two, to DeviceInfoViewKt.deviceInfoSectionRestart and returns that call's result. The
 * values never change after construction, so every invocation passes identical arguments.
 */
package life.league.devices.deviceinfo;

import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import life.league.devicescontract.model.DeviceType;

public final class DeviceInfoSectionComposable implements Function2 {
    public final boolean $hasIcon;
    public final boolean $isEnabled;
    public final boolean $isLoading;
    public final boolean $isSelected;
    public final Function0 $onEdit;
    public final Function0 $onPrimaryClick;
    public final Function0 $onSecondaryClick;
    public final Function0 $onToggle;
    public final int $endRes;
    public final int $startRes;
    public final Function0 $onDelete;
    public final boolean $showDetails;
    public final boolean $showActions;
    public final DeviceType $deviceType;
    public final Map $deviceDetails;
    public final int $labelRes;
    public final int $valueRes;

    /**
     * Each argument is kept in the field of the same name. invoke replays them in this parameter
     * order, which differs from the field order, so the constructor and the call in invoke must
     * change together.
     */
    public DeviceInfoSectionComposable(DeviceType deviceType, Map deviceDetails, int labelRes, int valueRes, Function0 onPrimaryClick, Function0 onSecondaryClick, boolean showDetails, boolean showActions, boolean isLoading, boolean isEnabled, Function0 onEdit, Function0 onDelete, boolean isSelected, Function0 onToggle, boolean hasIcon, int startRes, int endRes) {
        this.$deviceType = deviceType;
        this.$deviceDetails = deviceDetails;
        this.$labelRes = labelRes;
        this.$valueRes = valueRes;
        this.$onPrimaryClick = onPrimaryClick;
        this.$onSecondaryClick = onSecondaryClick;
        this.$showDetails = showDetails;
        this.$showActions = showActions;
        this.$isLoading = isLoading;
        this.$isEnabled = isEnabled;
        this.$onEdit = onEdit;
        this.$onDelete = onDelete;
        this.$isSelected = isSelected;
        this.$onToggle = onToggle;
        this.$hasIcon = hasIcon;
        this.$startRes = startRes;
        this.$endRes = endRes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The two arguments are cast to Composer and Integer and passed after the captured values;
        // arguments of other types throw ClassCastException.
        return DeviceInfoViewKt.deviceInfoSectionRestart(this.$deviceType, this.$deviceDetails, this.$labelRes, this.$valueRes, this.$onPrimaryClick, this.$onSecondaryClick, this.$showDetails, this.$showActions, this.$isLoading, this.$isEnabled, this.$onEdit, this.$onDelete, this.$isSelected, this.$onToggle, this.$hasIcon, this.$startRes, this.$endRes, (Composer) obj, (Integer) obj2);
    }
}
