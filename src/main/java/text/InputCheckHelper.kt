package text

object InputCheckHelper {
    /** The number of characters typed; 0 means the field is empty. Callers use both names. */
    fun check(text: CharSequence): Int = text.length

    fun inputLength(text: CharSequence): Int = text.length
}
