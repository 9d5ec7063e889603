/*
 * Gathers the test tag strings for the onboarding additional-info view in one stateless holder.
 * Its private constructor leaves INSTANCE as the only object.
 */
package life.league.health.profile.builder.onboarding;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class OnboardingAdditionalInfoViewTestTags {
    public static final int $stable = 0;

    /**
     * Format string with one integer slot. For example, String.format(contentDescription, 2) gives
     * content_description_2, and contentTitle works the same way.
     */
    @NotNull
    public static final String contentDescription = "content_description_%d";

    @NotNull
    public static final String contentTitle = "content_title_%d";

    @NotNull
    public static final String headerDescription = "header_description";

    @NotNull
    public static final String headerTitle = "header_title";

    @NotNull
    public static final OnboardingAdditionalInfoViewTestTags INSTANCE = new OnboardingAdditionalInfoViewTestTags();

    @NotNull
    public static final String linkButton = "link_button";

    private OnboardingAdditionalInfoViewTestTags() {
    }
}
