/*
 * Defines the two string keys for a badge, its icon and its label, reachable as static constants
 * or through the single INSTANCE.
 */
package life.league.genesis.commons.test;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class BadgeTestTags {

    public static final int $stable = 0;
    @NotNull
    public static final BadgeTestTags INSTANCE = new BadgeTestTags();
    @NotNull
    public static final String ICON = "badge_icon";
    @NotNull
    public static final String LABEL = "badge_label";

    private BadgeTestTags() {
    }

}
