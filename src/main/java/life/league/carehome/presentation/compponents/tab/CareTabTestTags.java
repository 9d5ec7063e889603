/*
 * Holds fixed tag strings for the care tab, its badge, badge text, title and tab bar. Callers read
 * them as constants or through one shared INSTANCE.
 */
package life.league.carehome.presentation.compponents.tab;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters=1)
public final class CareTabTestTags {
    public static final int $stable = 0;
    @NotNull
    public static final String Badge = "CareTabBadge";
    @NotNull
    public static final String BadgeText = "CareTabBadgeText";
    @NotNull
    public static final String Tab = "CareTab";
    @NotNull
    public static final String TabBar = "TabBar";
    @NotNull
    public static final String Title = "CareTabTitle";
    @NotNull
    public static final CareTabTestTags INSTANCE = new CareTabTestTags();

    /**
     * The private constructor keeps INSTANCE as the only object of this class.
     */
    private CareTabTestTags() {
    }
}
