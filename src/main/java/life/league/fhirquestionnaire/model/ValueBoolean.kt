package life.league.fhirquestionnaire.model

/** Kotlin source of the compiled form ValueBoolean.java (left out). */
@JvmInline
value class ValueBoolean(val value: Boolean) : Value {
    /** Always gives "true" or "false". */
    override fun getDisplayString(): String = value.toString()
}
