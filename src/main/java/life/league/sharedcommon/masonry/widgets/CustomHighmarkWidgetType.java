/*
 * Lists the custom widget kinds, each paired with a fixed string identifier that is held in value
 * and read through getValue. getEntries exposes every constant as a Kotlin EnumEntries list, and
 * UNKNOWN carries the identifier "unknown".
 */
package life.league.sharedcommon.masonry.widgets;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CustomHighmarkWidgetType {
    E_BILL("hm_ebill"),
    PENDING_HSA_TILE("hm_pending_hsa_banner"),
    PRE_EFFECTIVE("hm_pre_effective_banner"),
    PRE_EFFECTUATED("hm_pre_effectuated_banner"),
    REGION_BANNER("hm_region_banner"),
    UNKNOWN("unknown");

    /**
     * Built once from values(), so its order follows the declaration order, with UNKNOWN last;
     * getEntries hands back this same list on every call.
     */
    private static final EnumEntries<CustomHighmarkWidgetType> ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    CustomHighmarkWidgetType(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<CustomHighmarkWidgetType> getEntries() {
        return ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return value;
    }
}
