/*
 * Holds Compose state for one text field: onUpdate stores each new value in text and sets error
 * when the value fails the pattern.
 */
package life.league.wallet.dependents.dependentforms

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.util.regex.Pattern

class DependentTextInputFieldState(
    initial: String = "",
    validationPattern: String = ""
) {
    var text by mutableStateOf(initial)
    var error by mutableStateOf(false)

    // Case insensitive regex
    private val validation: Pattern = Pattern.compile(validationPattern, Pattern.CASE_INSENSITIVE)

    /**
     * Uses find, so an unanchored pattern passes if any substring matches, and a blank pattern
     * never sets error.
     */
    var onUpdate: (String) -> Unit = {
        text = it
        error = validationPattern.isNotBlank() && !validation.matcher(it).find()
    }
}
