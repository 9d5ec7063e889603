/*
 * Test tag for the questionnaire page's snack bar, kept as a constant so UI tests can find that
 * element by this exact string.
 */
package life.league.fhirquestionnaireflow.presentation;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class QuestionnairePageTestTags {
    public static final int $stable = 0;
    @NotNull
    public static final QuestionnairePageTestTags INSTANCE = new QuestionnairePageTestTags();
    @NotNull
    public static final String SNACK_BAR = "SNACK_BAR";

    private QuestionnairePageTestTags() {
    }
}
