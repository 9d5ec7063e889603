/*
 * Composable navigation slot for a top app bar that shows a close icon button; a click sets the
 * view model's confirmation-dialog flag rather than leaving directly.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.steptherapy

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

class TopAppBarNavigationIcon(
    private val model: StepTherapyViewModel,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(topAppBarRowScope: RowScope) {
        IconButton(
            onClick = ShowConfirmationDialogOnClick(model),
        ) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
    }
}
