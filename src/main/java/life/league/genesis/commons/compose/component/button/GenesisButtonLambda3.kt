/*
 * Wraps the button style column in a full-width Surface, so the buttons are drawn on the Surface's
 * background.
 */
package life.league.genesis.commons.compose.component.button

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val buttonStylesSurface: @Composable () -> Unit = {
    Surface(Modifier.fillMaxWidth(), content = buttonStylesColumn)
}
