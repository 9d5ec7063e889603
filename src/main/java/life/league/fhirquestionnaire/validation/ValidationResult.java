package life.league.fhirquestionnaire.validation;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Result of validating one questionnaire item's answers: {@link NotValidated}, {@link Valid} or
 * {@link Invalid}. The package-private constructor keeps the set closed to this package.
 */
public abstract class ValidationResult {
    ValidationResult(DefaultConstructorMarker marker) {
    }
}
