package life.league.fhirquestionnaire.validation

/** The answers meet every constraint of the item. */
object Valid : ValidationResult(null)
