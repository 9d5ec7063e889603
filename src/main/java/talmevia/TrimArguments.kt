/*
 * Groups a trim's text, character and mode, and prints all three.
 */
package talmevia

import string.TrimMode

data class TrimArguments(val text: String, val char: Char, val mode: TrimMode) {
    override fun toString() = "TrimArguments(text=$text, char=$char, mode=$mode)"
}
