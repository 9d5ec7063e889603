package life.league.fhirquestionnaire.model

/**
 * Kotlin source of the compiled form AnswerOptionValue.java (left out): sealed, since toValue's
 * when lists each implementation and has no else branch.
 * Each implementation supplies the text used to display its answer option.
 */
sealed interface AnswerOptionValue {
    fun getDisplayString(): String
}
