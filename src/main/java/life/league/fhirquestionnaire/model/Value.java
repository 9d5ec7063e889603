/*
 * Values that can each produce a string for display via getDisplayString.
 */
package life.league.fhirquestionnaire.model;

import org.jetbrains.annotations.NotNull;

public interface Value {
    @NotNull
    String getDisplayString();
}
