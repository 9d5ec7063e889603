package life.league.fhirquestionnaire.validation

/** The answers break at least one constraint; [validationMessages] says which. */
data class Invalid(val validationMessages: List<String>) : ValidationResult(null)
