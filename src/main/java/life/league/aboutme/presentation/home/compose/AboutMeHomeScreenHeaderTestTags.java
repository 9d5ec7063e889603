/*
 * Holds two test-tag strings, one naming an initials avatar and one a placeholder avatar, as
 * constants on a singleton with a private constructor. Test tags are compared as exact text, so
 * case and spacing matter.
 */
package life.league.aboutme.presentation.home.compose;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class AboutMeHomeScreenHeaderTestTags {
    public static final int $stable = 0;
    @NotNull
    public static final AboutMeHomeScreenHeaderTestTags INSTANCE = new AboutMeHomeScreenHeaderTestTags();
    @NotNull
    public static final String PROFILE_INITIALS_AVATAR = "Profile Initials Avatar";
    @NotNull
    public static final String PROFILE_PLACEHOLDER_AVATAR = "Profile Placeholder Avatar";

    private AboutMeHomeScreenHeaderTestTags() {
    }
}
