/*
 * Holds the TEXT_FIELD tag for the value question view. Its value matches
 * TextQuestionViewTestTags.TEXT_FIELD, so a lookup by this tag alone cannot separate the two
 * fields.
 */
package life.league.health.profile.assessment.ui.views;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ValueQuestionViewTestTags {
    public static final int $stable = 0;
    @NotNull
    public static final String TEXT_FIELD = "TEXT_FIELD";
    @NotNull
    public static final ValueQuestionViewTestTags INSTANCE = new ValueQuestionViewTestTags();

    private ValueQuestionViewTestTags() {
    }
}
