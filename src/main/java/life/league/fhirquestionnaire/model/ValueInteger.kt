package life.league.fhirquestionnaire.model

/** Kotlin source of the compiled form ValueInteger.java (left out). */
@JvmInline
value class ValueInteger(val value: Int) : Value {
    /** Gives plain decimal text. For example, -5 gives "-5". */
    override fun getDisplayString(): String = value.toString()
}
