package life.league.genesis.core.component.accessibility

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.semantics

/**
 * Gives a popup's content a dismiss action that screen readers offer, so a reader user can close
 * the popup without touching outside it.
 */
@Composable
fun ScreenReaderFocusDetector(onDismiss: () -> Unit) {
    Box(
        modifier = Modifier.semantics {
            dismiss {
                onDismiss()
                true
            }
        },
    )
}
