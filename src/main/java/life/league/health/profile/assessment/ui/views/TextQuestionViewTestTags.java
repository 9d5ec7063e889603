/*
 * Holds the TEXT_FIELD tag for the text question view. Its value equals
 * ValueQuestionViewTestTags.TEXT_FIELD, so the tag alone does not tell the two fields apart.
 */
package life.league.health.profile.assessment.ui.views;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class TextQuestionViewTestTags {
    public static final int $stable = 0;
    @NotNull
    public static final String TEXT_FIELD = "TEXT_FIELD";
    @NotNull
    public static final TextQuestionViewTestTags INSTANCE = new TextQuestionViewTestTags();

    private TextQuestionViewTestTags() {
    }
}
