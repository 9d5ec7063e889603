/*
 * Captures sixteen values, including a device type, a Set of ids, a Map of details, callbacks,
 * resource ids and flags. When invoked with a LazyListScope, it hands all of them, plus that
 * scope, to DeviceInfoViewKt.deviceInfoListContent and returns the result. The same captured
 * values are reused on every invocation.
 */
package life.league.devices.deviceinfo;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import life.league.devicescontract.model.DeviceType;

public final class DeviceInfoListContent implements Function1 {
    public final boolean $hasError;
    public final Function0 $onAction;
    public final Function0 $onDeviceClick;
    public final Function0 $onDismiss;
    public final Function0 $onRetry;
    public final Function0 $onSecondaryAction;
    public final int $subtitleRes;
    public final int $titleRes;
    public final Set $deviceIds;
    public final DeviceType $deviceType;
    public final Map $deviceDetails;
    public final boolean $showHeader;
    public final boolean $isLoading;
    public final boolean $isVisible;
    public final boolean $isSelected;
    public final boolean $isEnabled;

    /**
     * Arguments are stored unchanged in the fields of the same name. invoke passes them in this
     * constructor's order, not in field-declaration order, so adding a parameter means inserting
     * it at the same position in both places.
     */
    public DeviceInfoListContent(boolean showHeader, DeviceType deviceType, Set deviceIds, Map deviceDetails, Function0 onDeviceClick, boolean isLoading, Function0 onRetry, int titleRes, int subtitleRes, boolean isEnabled, boolean isVisible, Function0 onDismiss, boolean hasError, boolean isSelected, Function0 onAction, Function0 onSecondaryAction) {
        this.$showHeader = showHeader;
        this.$deviceType = deviceType;
        this.$deviceIds = deviceIds;
        this.$deviceDetails = deviceDetails;
        this.$onDeviceClick = onDeviceClick;
        this.$isLoading = isLoading;
        this.$onRetry = onRetry;
        this.$titleRes = titleRes;
        this.$subtitleRes = subtitleRes;
        this.$isEnabled = isEnabled;
        this.$isVisible = isVisible;
        this.$onDismiss = onDismiss;
        this.$hasError = hasError;
        this.$isSelected = isSelected;
        this.$onAction = onAction;
        this.$onSecondaryAction = onSecondaryAction;
    }

    @Override
    public final Object invoke(Object obj) {
        // The single argument is cast to LazyListScope, so any other type throws
        // ClassCastException. The scope is passed last, after the sixteen captured values.
        return DeviceInfoViewKt.deviceInfoListContent(this.$showHeader, this.$deviceType, this.$deviceIds, this.$deviceDetails, this.$onDeviceClick, this.$isLoading, this.$onRetry, this.$titleRes, this.$subtitleRes, this.$isEnabled, this.$isVisible, this.$onDismiss, this.$hasError, this.$isSelected, this.$onAction, this.$onSecondaryAction, (LazyListScope) obj);
    }
}
