/*
 * Renders the top app bar's close icon button; tapping it runs CloseModalAction, which sets the
 * shared model's openModal flag to false.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

// Navigation action of the top app bar; closes the modal when tapped.
class GenesisTopAppBarNavigationIcon(private val model: DirectReimbursementClaimFormViewModel) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // A new CloseModalAction wrapping the same model is built on each composition of this
        // button.
        IconButton(onClick = CloseModalAction(model = model)) {
            // With contentDescription set to null, accessibility services get no spoken label for
            // this icon.
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
    }
}
