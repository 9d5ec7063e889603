package strings

object StringReplacer {
    /** Whether the two texts are equal, ignoring case when [ignoreCase] is set; two nulls are equal. */
    @JvmStatic
    fun equals(text: String?, other: String?, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)
}
