/*
 * Appends a modifier chain only when the condition holds; otherwise it returns the receiver
 * unchanged.
 */
package life.league.benefits.presentation.masonry.util

import androidx.compose.ui.Modifier

inline fun Modifier.thenIf(
    condition: Boolean,
    modifier: Modifier.() -> Modifier
): Modifier {
    return if (condition) then(Modifier.modifier()) else this
}
