/*
 * Three relative-day labels, yesterday, today and tomorrow, each holding the string resource id it
 * is shown with.
 */
package life.league.zendedex.activities.legacy.ui.timeline;

import androidx.annotation.StringRes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import life.league.zendedex.ZendeDexResources;

import org.jetbrains.annotations.NotNull;

public enum Overline {
    YESTERDAY(ZendeDexResources.string.core_yesterday),
    TODAY(ZendeDexResources.string.core_today),
    TOMORROW(ZendeDexResources.string.core_tomorrow);

    /**
     * Built once from values(), so getEntries returns the same three constants in declaration
     * order.
     */
    private static final EnumEntries<Overline> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<Overline> getEntries() {
        return entries;
    }

    private Overline(@StringRes int stringRes) {
        this.stringRes = stringRes;
    }

    private final int stringRes;

    final public int getStringRes() {
        return stringRes;
    }
}
