package life.league.fhirquestionnaire.model

/**
 * Both fields are nullable, so an option may lack a value or a selected flag.
 */
data class QuestionnaireItemAnswerOptionComponent(
    // D - is the min of String, Integer, Coding and boolean
    val value: AnswerOptionValue?, // A potential answer value and corresponding display value to be presented to the user for selection
    val initialSelected: Boolean?, // Indicates whether the answer value is selected when the list of possible answers is initially shown.
)
