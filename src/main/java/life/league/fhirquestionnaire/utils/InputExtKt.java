/*
 * Turns typed text into a questionnaire answer holding it as a string value, so a blank field
 * gives no answer rather than an empty one.
 */
package life.league.fhirquestionnaire.utils;

import life.league.fhirquestionnaire.model.ValueString;
import life.league.fhirquestionnaire.model.response.QuestionnaireResponseItemAnswerComponent;

import org.jetbrains.annotations.Nullable;

public final class InputExtKt {
    @Nullable
    public static final QuestionnaireResponseItemAnswerComponent getValue(@Nullable String $this$value) {
        // Null and empty input both return null, but whitespace such as " " has a length and still
        // becomes an answer.
        if ($this$value != null && $this$value.length() != 0) {
            return new QuestionnaireResponseItemAnswerComponent(ValueString.box_impl(ValueString.constructor_impl($this$value)), null, 2, null);
        }
        return null;
    }
}
