/*
 * Answer option values that each render themselves as display text.
 */
package life.league.fhirquestionnaire.model;

import org.jetbrains.annotations.NotNull;

public interface AnswerOptionValue {
    @NotNull
    String getDisplayString();
}
