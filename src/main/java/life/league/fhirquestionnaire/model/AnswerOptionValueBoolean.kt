package life.league.fhirquestionnaire.model

/** Kotlin source of the compiled form AnswerOptionValueBoolean.java (left out). */
@JvmInline
value class AnswerOptionValueBoolean(val value: Boolean) : AnswerOptionValue {
    /** Always gives "true" or "false". */
    override fun getDisplayString(): String = value.toString()
}
