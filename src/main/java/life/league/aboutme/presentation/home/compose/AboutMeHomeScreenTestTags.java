/*
 * Holds one test-tag string on a singleton with a private constructor.
 */
package life.league.aboutme.presentation.home.compose;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class AboutMeHomeScreenTestTags {
    /**
     * The constant name mentions an action icon view, but its tag text is More options icon, and
     * that text is what gets matched.
     */
    @NotNull
    public static final String ABOUT_ME_ACTION_ICON_VIEW = "More options icon";
    public static final int $stable = 0;
    @NotNull
    public static final AboutMeHomeScreenTestTags INSTANCE = new AboutMeHomeScreenTestTags();

    private AboutMeHomeScreenTestTags() {
    }
}
