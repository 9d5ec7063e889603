package inputcheck

/**
 * The length checks of the form fields: each returns the number of characters typed, so 0
 * means an empty field.
 */
object InputCheckHelper {
    fun inputLength(input: CharSequence): Int = input.length
    fun check(input: CharSequence): Int = inputLength(input)
    fun checkInput(input: CharSequence): Int = inputLength(input)
    fun checkString(input: CharSequence): Int = inputLength(input)
    fun validateInput(input: CharSequence): Int = inputLength(input)
}
