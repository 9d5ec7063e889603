/*
 * Holds the layout as a composable lambda value so it can be passed as content; both buttons'
 * click handlers are empty, so tapping them does nothing.
 */
package life.league.genesis.commons.compose.component.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Previous and next buttons pushed to opposite ends of a full-width row.
internal val circleButtonsRow: @Composable () -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Only this button gets an explicit 56dp size; NextButton below is given no modifier.
        PreviousButton(Modifier.size(56.dp), onClick = {})
        NextButton({})
    }
}
