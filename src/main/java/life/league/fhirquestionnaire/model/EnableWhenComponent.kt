package life.league.fhirquestionnaire.model

/**
 * The compared answer is untyped, and question may be null, naming no linkId.
 */
data class EnableWhenComponent(
    val question: String?, // The linkId for the question whose answer (or lack of answer) governs whether this item is enabled.
    val answer: Any?, // The value the current answer is compared against.
    val operator: OperatorType, // Indicates how to compare the current answer with answer.
)
