/*
 * Holds eighteen values (a DeviceType, a StateFlow of UI state, resource ids, callbacks and
 * flags). When invoked with a Composer and an Integer, it passes all of them, followed by those
 * two arguments, to DeviceInfoViewKt.deviceInfoComposableRestart and returns that call's result.
 * The captured values are fixed at construction, so every invocation reuses the same arguments.
 */
package life.league.devices.deviceinfo;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

import life.league.devicescontract.model.DeviceType;

public final class DeviceInfoComposable implements Function2 {
    public final boolean $_isCompact;
    public final boolean $_isExpanded;
    public final Function0 $onBack;
    public final Function0 $onCancel;
    public final Function0 $onConfirm;
    public final Function0 $onRefresh;
    public final Function0 $onRemove;
    public final Function0 $onSettings;
    public final int $paddingRes;
    public final int $marginRes;
    public final boolean $showBadge;
    public final boolean $showBanner;
    public final boolean $showDivider;
    public final boolean $showIcon;
    public final DeviceType $deviceType;
    public final int $heightRes;
    public final StateFlow $uiState;
    public final int $widthRes;

    /**
     * Each argument is stored in the field of the matching name; isCompact and isExpanded go to
     * $_isCompact and $_isExpanded. The field declarations follow a different order, but invoke
     * passes the values in this constructor's order. A new parameter therefore has to be added at
     * the same position here and in the call in invoke.
     */
    public DeviceInfoComposable(DeviceType deviceType, StateFlow uiState, int widthRes, int heightRes, Function0 onBack, Function0 onSettings, Function0 onRefresh, Function0 onRemove, boolean showBanner, boolean showDivider, boolean showBadge, boolean showIcon, Function0 onConfirm, boolean isCompact, Function0 onCancel, boolean isExpanded, int paddingRes, int marginRes) {
        this.$deviceType = deviceType;
        this.$uiState = uiState;
        this.$widthRes = widthRes;
        this.$heightRes = heightRes;
        this.$onBack = onBack;
        this.$onSettings = onSettings;
        this.$onRefresh = onRefresh;
        this.$onRemove = onRemove;
        this.$showBanner = showBanner;
        this.$showDivider = showDivider;
        this.$showBadge = showBadge;
        this.$showIcon = showIcon;
        this.$onConfirm = onConfirm;
        this.$_isCompact = isCompact;
        this.$onCancel = onCancel;
        this.$_isExpanded = isExpanded;
        this.$paddingRes = paddingRes;
        this.$marginRes = marginRes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Composer and the second to Integer; an argument of any
        // other type throws ClassCastException here.
        return DeviceInfoViewKt.deviceInfoComposableRestart(this.$deviceType, this.$uiState, this.$widthRes, this.$heightRes, this.$onBack, this.$onSettings, this.$onRefresh, this.$onRemove, this.$showBanner, this.$showDivider, this.$showBadge, this.$showIcon, this.$onConfirm, this.$_isCompact, this.$onCancel, this.$_isExpanded, this.$paddingRes, this.$marginRes, (Composer) obj, (Integer) obj2);
    }
}
