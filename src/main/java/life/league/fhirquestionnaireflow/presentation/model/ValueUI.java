/*
 * Common type for answer values shown in the UI; each implementation supplies the text displayed
 * for its value.
 */
package life.league.fhirquestionnaireflow.presentation.model;

import org.jetbrains.annotations.NotNull;

public interface ValueUI {
    @NotNull
    String getDisplayString();
}
