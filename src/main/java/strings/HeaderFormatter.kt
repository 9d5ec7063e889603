package strings

object HeaderFormatter {
    /** The prefix followed by the value, e.g. "Bearer " and a token give "Bearer <token>". */
    @JvmStatic
    fun format(prefix: String, value: String?): String = prefix + value
}
