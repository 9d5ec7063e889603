/*
 * Helpers for conditional Compose Modifier chaining. thenIf builds the requested modifiers on a
 * fresh Modifier and appends them only when the condition holds; otherwise the receiver comes back
 * unchanged.
 */
package life.league.home.extensions

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier

internal inline fun Modifier.thenIf(condition: Boolean, modifier: Modifier.() -> Modifier): Modifier {
    return if (condition) {
        // The block runs on an empty Modifier, not the receiver, so only its output is appended
        // after the existing chain.
        then(Modifier.modifier())
    } else {
        this
    }
}

internal inline fun Modifier.thenIf(
    condition: Boolean,
    vararg modifier: Modifier.() -> Modifier,
): Modifier {
    return if (condition) {
        // The cast types the fold accumulator as Modifier rather than its companion object. The
        // blocks are chained in the order given.
        this.then(modifier.fold(Modifier as Modifier) { acc, block -> acc.then(Modifier.block()) })
    } else {
        this
    }
}

// Replaces the modifier with one that only applies the given padding.
internal fun Modifier.replaceIfNeeded(values: PaddingValues?): Modifier {
    return if (values != null) {
        Modifier.padding(values)
    } else {
        this
    }
}
