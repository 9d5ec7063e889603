/*
 * Listens for Escape in the preview pass, so a parent sees the key before the focused child does;
 * the callback's result decides whether the event is consumed.
 */
package life.league.genesis.commons.compose.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type

/**
 * Add a listener for the escape key on a parent component.
 */
inline fun Modifier.onEscapeKey(crossinline onEscape: () -> Boolean) =
    this.onPreviewKeyEvent { keyEvent ->
        when {
            // Only key-down reaches onEscape; the matching key-up returns false.
            keyEvent.type != KeyEventType.KeyDown -> false
            keyEvent.key != Key.Escape -> false
            else -> onEscape()
        }
    }
