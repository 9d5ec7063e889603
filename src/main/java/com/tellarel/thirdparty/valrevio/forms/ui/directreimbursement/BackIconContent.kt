/*
 * Draws the left-arrow icon inside the form's back button, full width with 6 dp padding. Its tint
 * is read from the view model's uiState on each recomposition, so moving between steps recolors it
 * without further calls.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import themecolors.backgroundDefaultColor
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme

@Composable
internal fun BackIconContent(model: DirectReimbursementClaimFormViewModel) {
    GenesisIcon(
        icon = GenesisTheme.icons.`interface`.arrowLeft,
        modifier = Modifier
            .fillMaxWidth()
            .padding(6.dp)
            .semantics {
                testTagsAsResourceId = true
            },
        contentDescription = null,
        tint = when {
            // uiState 0 or 1 gives the disabled tint; step 2 or later gives the default background
            // color.
            model.uiState < 2 -> {
                GenesisTheme.colors.interactive.actionDisable
            }

            else -> {
                GenesisTheme.backgroundDefaultColor()
            }
        }
    )
}
