/*
 * Holds the test-tag strings for the interval switcher's label, next and previous controls,
 * reachable as constants or through INSTANCE. Lookups by tag match the exact text, so changing a
 * value changes what it finds.
 */
package life.league.dashboard.masonry2.components.intervalswitcher;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class IntervalSwitcherViewTestTags {
    public static final int $stable = 0;
    @NotNull
    public static final IntervalSwitcherViewTestTags INSTANCE = new IntervalSwitcherViewTestTags();
    @NotNull
    public static final String LABEL = "IntervalSwitcherView - LABEL";
    @NotNull
    public static final String NEXT = "IntervalSwitcherView - Next";
    @NotNull
    public static final String PREVIOUS = "IntervalSwitcherView - Previous";

    /**
     * Private, so INSTANCE stays the only instance of this holder.
     */
    private IntervalSwitcherViewTestTags() {
    }
}
