/*
 * Sorts device data types into the groups shown in unit settings. Each constant pairs a name
 * string resource and an icon drawable with a fixed list of the data types it covers: ACTIVITY
 * holds distance and energy burned, BODY holds height, weight and waist circumference. getEntries
 * returns the constants in declaration order.
 */
package life.league.dashboard.presentation.settings.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import life.league.dashboard.R;
import life.league.devicescontract.model.DevicesDataType;

import org.jetbrains.annotations.NotNull;

public enum DatatypeGroup {
    /**
     * The icon ids come from DatatypeGroupKt.getDrawables() while each constant is constructed, so
     * that call runs once per constant during class initialization.
     */
    ACTIVITY(R.string.dashboard_units_group_activity, DatatypeGroupKt.getDrawables().getActivity(), CollectionsKt.listOf(new DevicesDataType[]{DevicesDataType.DISTANCE_TYPE, DevicesDataType.ENERGY_BURNED_TYPE})),
    BODY(R.string.dashboard_units_group_body, DatatypeGroupKt.getDrawables().getBody(), CollectionsKt.listOf(new DevicesDataType[]{DevicesDataType.BODY_HEIGHT_TYPE, DevicesDataType.BODY_WEIGHT_TYPE, DevicesDataType.WAIST_CIRCUMFERENCE_TYPE}));
    
    /**
     * Built once from values() when the class initializes, after both constants exist.
     */
    private static final EnumEntries<DatatypeGroup> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int iconRes;
    private final int nameRes;
    @NotNull
    private final List<DevicesDataType> units;

    @NotNull
    public static EnumEntries<DatatypeGroup> getEntries() {
        return $ENTRIES;
    }

    private DatatypeGroup(@StringRes int nameRes, @DrawableRes int iconRes, List<? extends DevicesDataType> units) {
        this.nameRes = nameRes;
        this.iconRes = iconRes;
        // The cast only narrows the wildcard type; the list passed in is stored directly, and
        // getUnits returns that same list.
        this.units = (List<DevicesDataType>) units;
    }

    public final int getNameRes() {
        return this.nameRes;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    @NotNull
    public final List<DevicesDataType> getUnits() {
        return this.units;
    }
}
