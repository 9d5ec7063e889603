/*
 * Holds the string tag for the loading view's progress bar as a compile-time constant. It is
 * reachable statically or through INSTANCE, and the private constructor makes INSTANCE the only
 * object.
 */
package life.league.health.profile.assessment.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class AssessmentLoadingViewTestTags {
    public static final int $stable = 0;
    @NotNull public static final String progressBar = "progress_bar";
    @NotNull
    public static final AssessmentLoadingViewTestTags INSTANCE = new AssessmentLoadingViewTestTags();

    private AssessmentLoadingViewTestTags() {
    }
}
