package strings

object StringConversions {
    /** The number the text holds, or null when it is not a number. */
    @JvmStatic
    fun toDoubleOrNull(value: String): Double? = value.toDoubleOrNull()
}
