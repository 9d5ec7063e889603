/*
 * Constant string tags for parts of the achievement celebration dialog: animations, close, image,
 * name, both CTAs, subtitle and title. Each constant's value is spelled exactly like its own field
 * name, so a test and the tagged view must use these same constants to match. The private
 * constructor leaves INSTANCE as the only object.
 */
package life.league.rewards.events.presentation.tests;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RewardsEventsTestTags {
    @NotNull
    public static final String ACHIEVEMENT_CELEBRATION_DIALOG_ANIMATIONS = "ACHIEVEMENT_CELEBRATION_DIALOG_ANIMATIONS";
    @NotNull
    public static final String ACHIEVEMENT_CELEBRATION_DIALOG_CLOSE = "ACHIEVEMENT_CELEBRATION_DIALOG_CLOSE";
    @NotNull
    public static final String ACHIEVEMENT_CELEBRATION_DIALOG_IMAGE = "ACHIEVEMENT_CELEBRATION_DIALOG_IMAGE";
    @NotNull
    public static final String ACHIEVEMENT_CELEBRATION_DIALOG_NAME = "ACHIEVEMENT_CELEBRATION_DIALOG_NAME";
    @NotNull
    public static final String ACHIEVEMENT_CELEBRATION_DIALOG_PRIMARY_CTA = "ACHIEVEMENT_CELEBRATION_DIALOG_PRIMARY_CTA";
    @NotNull
    public static final String ACHIEVEMENT_CELEBRATION_DIALOG_SECONDARY_CTA = "ACHIEVEMENT_CELEBRATION_DIALOG_SECONDARY_CTA";
    @NotNull
    public static final String ACHIEVEMENT_CELEBRATION_DIALOG_SUBTITLE = "ACHIEVEMENT_CELEBRATION_DIALOG_SUBTITLE";
    @NotNull
    public static final String ACHIEVEMENT_CELEBRATION_DIALOG_TITLE = "ACHIEVEMENT_CELEBRATION_DIALOG_TITLE";
    public static final int $stable = 0;
    @NotNull
    public static final RewardsEventsTestTags INSTANCE = new RewardsEventsTestTags();

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private RewardsEventsTestTags() {
    }
}
