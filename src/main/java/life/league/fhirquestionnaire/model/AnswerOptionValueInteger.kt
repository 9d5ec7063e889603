package life.league.fhirquestionnaire.model

/** Kotlin source of the compiled form AnswerOptionValueInteger.java (left out). */
@JvmInline
value class AnswerOptionValueInteger(val value: Int) : AnswerOptionValue {
    /** Gives plain decimal text with a minus sign for negatives. For example, -5 gives "-5". */
    override fun getDisplayString(): String = value.toString()
}
