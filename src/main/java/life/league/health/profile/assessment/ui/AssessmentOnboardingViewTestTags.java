/*
 * Collects the string tags for the onboarding view's title, description, link text and pager
 * indicator as compile-time constants. The private constructor leaves INSTANCE as the only object,
 * and the class carries no mutable state.
 */
package life.league.health.profile.assessment.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class AssessmentOnboardingViewTestTags {
    public static final int $stable = 0;
    @NotNull public static final String description = "description";
    @NotNull public static final String linkText = "link_text";
    @NotNull public static final String pagerIndicator = "pager_indicator";
    @NotNull public static final String title = "title";
    @NotNull
    public static final AssessmentOnboardingViewTestTags INSTANCE = new AssessmentOnboardingViewTestTags();

    private AssessmentOnboardingViewTestTags() {
    }
}
